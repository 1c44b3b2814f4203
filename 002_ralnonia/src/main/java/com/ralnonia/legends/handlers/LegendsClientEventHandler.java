/*
 * Client-side Forge listeners that change rendering, camera, input handling and client tick rate
 * according to the local player's abilities, suits and effects. Render ticks swap a
 * LegendsEntityRenderer into mc.field_71460_t, and client ticks swap a LegendsPlayerControllerMP
 * into mc.field_71442_b. Each swap remembers the instance it replaced, so it can be put back when
 * the condition ends. Living-entity render events push GL state in Pre and pop it in Post under
 * matching conditions. A chain of vision abilities redraws non-player entities with a flat colour
 * overlay, using the sign of field_70138_W to stop re-entry. Player ticks choose at most one of
 * the mod's shaders, or stop them when none applies.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.horror.client.models.legacy.ModelVampireTeeth;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.renders.player.RenderPlayerHand;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.AdminHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.ChangeTickRate;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsEntityRenderer;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPlayerControllerMP;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.TickRate;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.superheroes.client.models.ModelSymbioteCocoon;
import com.ralnonia.superheroes.client.models.legacy.ModelWolverineClaws;
import com.ralnonia.superheroes.management.interfaces.IJarvis;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

/**
 * A single-constant enum, so the cached renderer and controller fields and the models below live
 * on one shared instance for every handler method.
 */
public enum LegendsClientEventHandler
{
    /**
     * The only instance. Every non-static field belongs to it, so a swapped-in renderer or
     * controller stays known from one event to the next.
     */
    INSTANCE;

    private Minecraft mc = Minecraft.func_71410_x();
    /**
     * Written at the start of every onRenderTick call, before the phase and world checks.
     * onRenderLivingPre and onRenderLivingPost read it as the interpolation factor for yaw, so it
     * holds the value from the most recent render tick.
     */
    public static float renderTick = 0.0F;
    /**
     * Built once in the constructor and bound to RenderManager.field_78727_a there. The enum
     * constant is created when the class first loads, so that render manager must already exist by
     * then.
     */
    public RenderPlayerHand renderHand;

    /**
     * Created lazily on the first frame that needs a view or reach override, then reused.
     * prevRenderer holds whatever was installed before it so it can be put back.
     */
    private EntityRenderer renderer;
    private EntityRenderer prevRenderer;

    /**
     * Unlike the renderer pair, both controllers are cleared in onClientTick when no world is
     * loaded. A new LegendsPlayerControllerMP is then built from the next connection.
     */
    private PlayerControllerMP playerController;
    private PlayerControllerMP prevPlayerController;

    /**
     * Shared models drawn from onRenderPlayerSpecialsPre. The claw and teeth models take 0.01F as
     * a constructor argument; the cocoon model takes none.
     */
    private ModelWolverineClaws modelClaws = new ModelWolverineClaws(0.01F);
    private ModelSymbioteCocoon modelSymbioteCocoon = new ModelSymbioteCocoon();
    private ModelVampireTeeth modelVampireTeeth = new ModelVampireTeeth(0.01F);
    /**
     * Texture locations bound before drawing the claws and fangs. The cocoon texture is instead
     * built per frame from the cocoon type.
     */
    public ResourceLocation claws = new ResourceLocation("sum:textures/models/legacy/claws.png");
    public ResourceLocation clawsBone = new ResourceLocation("sum:textures/models/legacy/claws_bone.png");
    public ResourceLocation vampireTeeth = new ResourceLocation("horror:textures/models/legacy/vampire_teeth.png");

    /**
     * Runs once, when the INSTANCE constant is created.
     */
    LegendsClientEventHandler()
    {
        renderHand = new RenderPlayerHand();
        renderHand.func_76976_a(RenderManager.field_78727_a);
    }

    /**
     * Runs twice per frame, in the START and END phases. Only START does the renderer swap; both
     * phases record renderTickTime.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event)
    {
        World world = Minecraft.func_71410_x().field_71441_e;
        // Recorded even when no world is loaded, so render handlers always see the latest partial
        // tick.
        LegendsClientEventHandler.renderTick = event.renderTickTime;

        if(world != null)
        {
            if(event.phase == TickEvent.Phase.START)
            {
                // Recomputed every frame as the inverse of the field_74347_j option, so a settings
                // change takes effect on the next frame.
                LegendsGameRules.fpsBoost = !Minecraft.func_71410_x().field_71474_y.field_74347_j;

                EntityClientPlayerMP player = mc.field_71439_g;

                // Either override keeps the custom renderer installed. The previous renderer comes
                // back only when both conditions are false.
                if(LegendsRenderHelper.shouldOverrideView(player) || LegendsRenderHelper.shouldOverrideReachDistance(player))
                {
                    // Lazily created, and kept for the rest of the session even after it is
                    // swapped out, so toggling the override does not rebuild it.
                    if(renderer == null)
                        renderer = new LegendsEntityRenderer(mc);

                    // prevRenderer is captured only when ours is not already installed. Capturing
                    // it every frame would overwrite it with the custom renderer itself, leaving
                    // nothing to restore.
                    if(mc.field_71460_t != renderer)
                    {
                        prevRenderer = mc.field_71460_t;
                        mc.field_71460_t = renderer;
                    }
                }
                else
                {
                    // The old renderer is restored only while ours is the installed one, so a
                    // renderer that something else installed in the meantime is left in place.
                    if(prevRenderer != null && mc.field_71460_t == renderer)
                        mc.field_71460_t = prevRenderer;
                }
            }
        }
    }

    /**
     * Does its player work in the END phase only; the tick-rate reset at the bottom runs in both
     * phases.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        if(event.phase == TickEvent.Phase.END)
        {
            EntityPlayer player = mc.field_71439_g;

            // Forces the normal 20.0F rate while no world is loaded or func_147113_T() is true, so
            // a slowed rate cannot outlive the game it was set in.
            if(mc.field_71441_e == null || mc.func_147113_T())
                TickRate.updateClientTickrate(20.0F);

            // Controllers belong to one connection, so they are dropped once no world is loaded.
            if(mc.field_71441_e == null)
            {
                playerController = null;
                prevPlayerController = null;
            }

            // Every branch below writes the renderer's thirdPersonDistance except one: a
            // custom-size player whose character is not an ICustomSize. In that case the previous
            // distance is kept.
            if(player != null)
            {
                // With a third-person override and a custom size, the character's own offset is
                // used. Every other case falls back to 4.0F times the player's size.
                if(LegendsRenderHelper.shouldOverrideThirdPersonDistance(player))
                {
                    if(PlayerHelper.hasCustomSize(player))
                    {
                        if(LegendsHelper.getCharacter(player) instanceof ICustomSize)
                        {
                            ICustomSize size = (ICustomSize) LegendsHelper.getCharacter(player);
                            // Scales the character's offset by the player's size. For example, an
                            // offset of 3.0F and a size of 1.5F give 4.5F.
                            float thirdPersonDistance = (size.getDistanceOffset(player) * PlayerHelper.getSize(player));
                            // Written by reflection into whichever renderer is installed at this
                            // moment, trying each listed field name in turn. After a renderer swap
                            // the new one receives the value on the next tick.
                            ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, thirdPersonDistance, "thirdPersonDistance", "E", "field_78490_B");
                        }
                    }
                    else
                    {
                        // The default distance scaled by size. For example, a size of 2.0F gives
                        // 8.0F and a size of 0.5F gives 2.0F.
                        float thirdPersonDistance = (4.0F * PlayerHelper.getSize(player));
                        ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, thirdPersonDistance, "thirdPersonDistance", "E", "field_78490_B");
                    }
                }
                else
                {
                    float thirdPersonDistance = (4.0F * PlayerHelper.getSize(player));
                    ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, thirdPersonDistance, "thirdPersonDistance", "E", "field_78490_B");
                }

                // Handled like the renderer swap, but tied to PlayerHelper's reach check rather
                // than LegendsRenderHelper's.
                if(PlayerHelper.shouldOverrideReachDistance(player))
                {
                    // Built from the current connection returned by func_147114_u(). Because the
                    // field is cleared when the world unloads, a later server gets a fresh
                    // controller.
                    if(playerController == null)
                        playerController = new LegendsPlayerControllerMP(mc, mc.func_147114_u());

                    // Recording the previous controller only when ours is not installed keeps
                    // prevPlayerController pointing at a controller that is not the custom one.
                    if(mc.field_71442_b != playerController)
                    {
                        prevPlayerController = mc.field_71442_b;
                        mc.field_71442_b = playerController;
                    }
                }
                else if(prevPlayerController != null && mc.field_71442_b != prevPlayerController)
                {
                    mc.field_71442_b = prevPlayerController;
                }
            }
        }

        // This check sits outside the END-phase block, so it also runs in the START phase of each
        // client tick.
        if(mc.field_71441_e == null || mc.func_147113_T())
            TickRate.updateClientTickrate(20.0F);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderGui(RenderGameOverlayEvent.Pre event)
    {
    }

    /**
     * HIGHEST priority, so this decides hiding and sets model visibility before lower-priority
     * listeners see the event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderPlayer(RenderPlayerEvent.Pre event)
    {
        // The cast assumes every player this event reports is an AbstractClientPlayer.
        AbstractClientPlayer player = (AbstractClientPlayer) event.entityPlayer;
        World world = player.field_70170_p;
        world.func_82736_K();
        // Stealth only applies when the player is neither lying nor crawling. In those poses, only
        // the invisibility and cloaking check below can hide them.
        if(AbilityHelper.isAbilityActive(player, Ability.stealth) && !(PlayerHelper.isLying(player) || PlayerHelper.isCrawling(player)))
        {
            // func_70013_c(1.0F) is compared with 0.04D; a value below it counts as dark enough to
            // hide the player.
            boolean brightnessFlag = player.func_70013_c(1.0F) < 0.04D;

            if(brightnessFlag || PlayerHelper.isInvisible(player))
            {
                // Returning here skips the turtle-model changes, so the model parts keep whatever
                // visibility they had.
                event.setCanceled(true);
                return;
            }
            else
            {
                // Clears any cancel set by a listener that ran before this one. The check below
                // can still cancel again if the player is cloaked.
                event.setCanceled(false);
            }
        }

        // A cloaked player is hidden only while not moving, and only if limitedCloak is not
        // active. A moving cloaked player is drawn normally.
        if(PlayerHelper.isInvisible(player) || (PlayerHelper.isCloaking(player) && !LegendsHelper.isMoving(player) && !AbilityHelper.isAbilityActive(player, Ability.limitedCloak)))
            event.setCanceled(true);

        if(event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player1 = (EntityPlayer) event.entity;
            // This model belongs to the player renderer and is reused for every player it draws.
            // That is why visibility changed here is set back in the Post handler.
            ModelBiped model = event.renderer.field_77109_a;

            if(SuitCheckerHelper.isWearingTurtle(player1))
            {
                // Hides four parts of the shared model while shellDefense is active and shows them
                // otherwise, so turning the ability off brings them back on the next frame.
                if(AbilityHelper.isAbilityActive(player1, Ability.shellDefense))
                {
                    model.field_78116_c.field_78806_j = false;
                    model.field_78121_j.field_78806_j = false;
                    model.field_78113_g.field_78806_j = false;
                    model.field_78112_f.field_78806_j = false;
                }
                else
                {
                    model.field_78116_c.field_78806_j = true;
                    model.field_78121_j.field_78806_j = true;
                    model.field_78113_g.field_78806_j = true;
                    model.field_78112_f.field_78806_j = true;
                }
            }
        }
    }

    /**
     * Restores the four parts after each turtle-wearing player is drawn. Without this, the next
     * player drawn with the same model would inherit the hidden parts.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderPlayer(RenderPlayerEvent.Post event)
    {
        if(event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            ModelBiped model = event.renderer.field_77109_a;

            if(SuitCheckerHelper.isWearingTurtle(player))
            {
                model.field_78116_c.field_78806_j = true;
                model.field_78121_j.field_78806_j = true;
                model.field_78113_g.field_78806_j = true;
                model.field_78112_f.field_78806_j = true;
            }
        }
    }

    /**
     * LOWEST priority with receiveCanceled, so this runs after every other listener, even on
     * events already cancelled. Its setCanceled(false) for lit stealth players therefore has the
     * last word unless the cloak check below cancels again.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void renderPlayer(RenderPlayerEvent.Specials.Pre event)
    {
        AbstractClientPlayer player = (AbstractClientPlayer) event.entityPlayer;
        World world = player.field_70170_p;
        world.func_82736_K();
        if(AbilityHelper.isAbilityActive(player, Ability.stealth) && !(PlayerHelper.isLying(player) || PlayerHelper.isCrawling(player)))
        {
            // Uses the same 0.04D brightness cut-off as the main render listener, so body and
            // extras hide together.
            boolean brightnessFlag = player.func_70013_c(1.0F) < 0.04D;

            if(brightnessFlag || PlayerHelper.isInvisible(player))
            {
                event.setCanceled(true);
                return;
            }
            else
            {
                event.setCanceled(false);
            }
        }

        if(PlayerHelper.isInvisible(player) || (PlayerHelper.isCloaking(player) && !LegendsHelper.isMoving(player) && !AbilityHelper.isAbilityActive(player, Ability.limitedCloak)))
            event.setCanceled(true);
    }

    /**
     * The checks run in sequence and each match overwrites newfov, so a later match wins. For
     * example, with both slowMotion and speed active the result is 2.0F, and holding a drawn
     * ItemLegendsBow overrides that again.
     */
    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event)
    {
        EntityPlayer player = event.entity;

        if(AbilityHelper.isAbilityActive(player, Ability.telescopicVision))
            event.newfov = -1.0F;

        // The player also counts as slowed when the potion id of LegendsEffects.slowness is active
        // on them, even without the ability.
        if(AbilityHelper.isAbilityActive(player, Ability.slowMotion) || player.func_82165_m(LegendsEffects.slowness.field_76415_H))
            event.newfov = 1.0F;
        if(AbilityHelper.isAbilityActive(player, Ability.speed))
            event.newfov = 2.0F;

        // Bow zoom only applies when the held item is an ItemLegendsBow. youHaveFailedThisCity
        // takes precedence over the draw-based zoom.
        if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow)
        {
            if(AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity))
            {
                event.newfov = 0.85F;
            }
            else if(player.func_71039_bw())
            {
                float fov = 1.0F;
                int i = player.func_71057_bx();
                // Draw progress is in-use ticks over 20 and is squared below 1.0. For example, 10
                // ticks gives 0.5, squared to 0.25, so fov = 1 - 0.05 = 0.95. 20 ticks gives 1.0,
                // which is also squared, giving 0.8.
                float drawProgress = (float) i / 20.0F;

                // Above 1.0 the value is clamped instead of squared. The zoom therefore stops at
                // 0.8 for any draw longer than 20 ticks.
                if(drawProgress > 1.0F)
                    drawProgress = 1.0F;
                else
                    drawProgress *= drawProgress;

                fov *= 1.0F - drawProgress * 0.2F;

                event.newfov = fov;
            }
        }
    }

    /**
     * Default priority, so it runs before the LOWEST-priority Specials.Pre listener above and is
     * not stopped by that listener's cancel. Without receiveCanceled it is skipped only when a
     * higher-priority listener has already cancelled.
     */
    @SubscribeEvent
    public void onRenderPlayerSpecialsPre(RenderPlayerEvent.Specials.Pre event)
    {
        EntityPlayer player = event.entityPlayer;

        if(PlayerHelper.isDualWielding(player))
            LegendsRenderHelper.renderItemIn3rdPersonDualWield(event.entityPlayer, event.renderer.field_77109_a, event.partialRenderTick);

        if(LegacyHelper.isActive(player))
        {
            // Claws need both the learned adamantiumClaws power and the toggleClaws ability
            // active. Learning the power alone draws nothing.
            if(LegacyHelper.hasLearnedPower(player, LegacyRegistry.adamantiumClaws) && AbilityHelper.isAbilityActive(player, Ability.toggleClaws))
            {
                // Each arm gets its own push/pop so the arm transform, rotation and offset do not
                // leak into the other arm or later extras.
                GL11.glPushMatrix();
                event.renderer.field_77109_a.field_78113_g.func_78794_c(0.0625F);
                // The left side rolls +1 degree and shifts -0.07; the right side below mirrors
                // this with -1 degree and +0.07.
                GL11.glRotatef(1.0F, 0.0F, 0.0F, 1.0F);
                GL11.glTranslatef(-0.07F, 0.00F, 0.0F);

                // The texture is rebound for each arm because nothing guarantees the binding
                // survives the left-arm draw.
                if(PlayerHelper.hasBoneClaws(player))
                    mc.field_71446_o.func_110577_a(clawsBone);
                else
                    mc.field_71446_o.func_110577_a(claws);

                modelClaws.renderLeftArm(player, 0.0625F);

                GL11.glPopMatrix();

                GL11.glPushMatrix();
                event.renderer.field_77109_a.field_78112_f.func_78794_c(0.0625F);
                GL11.glRotatef(-1.0F, 0.0F, 0.0F, 1.0F);
                GL11.glTranslatef(0.07F, 0.00F, 0.0F);

                if(PlayerHelper.hasBoneClaws(player))
                    mc.field_71446_o.func_110577_a(clawsBone);
                else
                    mc.field_71446_o.func_110577_a(claws);

                modelClaws.renderRightArm(player, 0.0625F);

                GL11.glPopMatrix();
            }
        }

        // Fangs are drawn only when the player is not morphed and getCharacter returns null.
        if(AbilityHelper.isAbilityActive(player, Ability.vampireFangs) && !MorphHelper.isMorphed(player) && !(LegendsHelper.getCharacter(player) != null))
        {
            GL11.glPushMatrix();
            // The teeth are positioned with the transform of model part field_78116_c at the same
            // 0.0625F scale used for the claws.
            event.renderer.field_77109_a.field_78116_c.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(vampireTeeth);
            modelVampireTeeth.render(player, 0.0625F);
            GL11.glPopMatrix();
        }

        if(PlayerHelper.isCocooned(player))
        {
            GL11.glPushMatrix();
            event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
            // The path is built each frame from getCocoonedType, so each cocoon type needs a
            // matching png under symbiote_cocoons.
            mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/symbiote_cocoons/" + PlayerHelper.getCocoonedType(player) + ".png"));
            modelSymbioteCocoon.render(player, 0.0625F);
            GL11.glPopMatrix();
        }
    }

    /**
     * Pushes one matrix for each condition that holds. renderLivingPost pops once under each of
     * the same conditions, so the checks must give the same answers in both events or the GL
     * matrix stack goes out of balance.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void renderLiving(RenderLivingEvent.Pre event)
    {
        EntityLivingBase entity;

        if(event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            if(SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player))
            {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // A zero alpha with blending enabled makes a dreaming Freddy Krueger wearer fully
                // transparent for this render.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);

                // When the local player is not in the dream world, also sets the flag that
                // func_82150_aj reads on the dreaming player. Nothing in this handler clears that
                // flag again.
                if(!LegendsHelper.isInDreamWorld(mc.field_71439_g))
                    player.func_82142_c(true);
            }

            // Both sub-branches push exactly once, matching the single pop in the Post handler.
            // Only the alpha differs: 0 when the player has a character, otherwise the player's
            // transparency amount.
            if(PlayerHelper.isIntangible(player) || PlayerHelper.isCloaking(player))
            {
                if(LegendsHelper.getCharacter(player) != null)
                {
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
                }
                else
                {
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player));
                }
            }

            // Disruptor pushes its own matrix even if the branches above have already pushed, so
            // one player can stack up to three matrices here.
            if(AbilityHelper.isAbilityActive(player, Ability.disruptor))
            {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
            }
        }

        if(event.entity instanceof EntityLivingBase)
        {
            entity = event.entity;

            // Applies to any living entity, players included, and is popped by the frozen check in
            // the Post handler.
            if(AbilityHelper.isAbilityActive(entity, Ability.frozen))
            {
                GL11.glPushMatrix();
                GL11.glColor4f(0.0F, 0.0F, 255.0F, 1.0F);
            }
        }
    }

    /**
     * Each pop mirrors a push in renderLiving. The intangible-or-cloaking case pops once because
     * Pre pushes once in either of its sub-branches.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void renderLivingPost(RenderLivingEvent.Post event)
    {
        EntityLivingBase entity;

        if(event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            if(SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player))
                GL11.glPopMatrix();

            if(PlayerHelper.isIntangible(player) || PlayerHelper.isCloaking(player))
                GL11.glPopMatrix();

            if(AbilityHelper.isAbilityActive(player, Ability.disruptor))
                GL11.glPopMatrix();
        }

        if(event.entity instanceof EntityLivingBase)
        {
            entity = event.entity;

            if(AbilityHelper.isAbilityActive(entity, Ability.frozen))
                GL11.glPopMatrix();
        }
    }

    @SubscribeEvent
    public void nameTagUpdate(RenderLivingEvent.Specials.Pre event)
    {
        if(event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Hides the name tag of cloaked players and of players with fearUnbound active.
            if(PlayerHelper.isCloaking(player) || AbilityHelper.isAbilityActive(player, Ability.fearUnbound))
                event.setCanceled(true);
        }
    }

    /**
     * Fires for every player tick and both phases, but only the local player changes the rate:
     * 3.0F while slowMotion is active, otherwise 20.0F.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        if(player == mc.field_71439_g)
        {
            if(AbilityHelper.isAbilityActive(player, Ability.slowMotion))
                ChangeTickRate.updateClientTickrate(3.0F);
            else
                ChangeTickRate.updateClientTickrate(20.0F);
        }
    }

    /**
     * The three effects are checked in turn, and each match overwrites fog mode, colour and
     * density. When several apply, the last one checked wins.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void fogDensity(EntityViewRenderEvent.RenderFogEvent event)
    {
        if(event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;

            if(player.func_70644_a(LegendsEffects.smokeScreen))
            {
                // Level is the effect value plus one, and the density fades with the remaining
                // duration. For example, level 1 with 100 ticks left gives 0.05 × 1 × 1.0 = 0.05;
                // with 20 ticks left it gives 0.01.
                int level = player.func_70660_b(LegendsEffects.smokeScreen).func_76458_c() + 1;
                int duration = player.func_70660_b(LegendsEffects.smokeScreen).func_76459_b();
                float density = 0.05F * level * (duration * 0.01F);

                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }

            if(player.func_70644_a(LegendsEffects.blindingLight))
            {
                int level = player.func_70660_b(LegendsEffects.blindingLight).func_76458_c() + 1;
                int duration = player.func_70660_b(LegendsEffects.blindingLight).func_76459_b();

                // The same shape with a much larger base. For example, level 1 with 100 ticks left
                // gives 50.05, and level 2 with 50 ticks left gives 50.05 as well.
                float density = 50.05F * level * (duration * 0.01F);

                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }

            // A fixed blue fog for dreamWorld, suppressed when dreamDemon is also active.
            if(AbilityHelper.isAbilityActive(player, Ability.dreamWorld) && !AbilityHelper.isAbilityActive(player, Ability.dreamDemon))
            {
                int level = 1;
                float density = 0.05F * level;

                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0.0F, 0.0F, 1.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
        }
    }

    /**
     * HIGHEST priority, so the highlight passes below can draw and cancel before other listeners
     * handle the entity's normal render.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderLivingPre(RenderLivingEvent.Pre event)
    {
        final EntityLivingBase entity = event.entity;
        // Shared by all highlight blocks in one call. Once one block has drawn the entity
        // normally, later blocks skip that base pass and only add their overlay.
        boolean rendered = false;
        // Interpolates yaw between the previous and current value by renderTick. For example, 80
        // and 90 with renderTick 0.5 give 85.
        final float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * renderTick;

        // Players, the local player and the entity held in the local player's field_70154_o are
        // left alone; only other living entities get highlights.
        if(entity != null && !(entity instanceof EntityPlayer) && entity != mc.field_71439_g && entity != mc.field_71439_g.field_70154_o)
        {
            // Every block below is tested on its own. Each one flips field_70138_W back to
            // positive at its end, so several abilities can overlay the same entity in one frame,
            // with the last overlay drawn on top.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.xRay) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
            {
                final float colorAlpha = 1.0F;
                // Lighting and invisibility are captured before being changed so the end of the
                // block can restore them.
                final boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                final boolean invisible = entity.func_82150_aj();

                // The sign of the step height marks a pass already in progress, so the nested render calls below skip this block
                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    // Clears the invisibility flag so the render calls below draw even an
                    // invisible entity.
                    entity.func_82142_c(false);

                    // Forces a fixed lighting value for both draws, undone by resetLighting at the
                    // end of the block.
                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        // Re-enters rendering for this entity. The nested Pre event sees a
                        // negative field_70138_W and skips these blocks. The local player is
                        // excluded above, so the added y offset is 0 here.
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    // Draw the entity a second time as a solid coloured overlay
                    GL11.glPushMatrix();
                    // Depth writes and the depth test are turned off so the overlay shows through
                    // whatever is in front of the entity and leaves the depth buffer untouched.
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    // Entities that were invisible before this block are tinted magenta so they
                    // stand out from the normal x-ray colour.
                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(0.1f, 0.2f, 0.3f, colorAlpha);

                    // overrideColor is switched on only for the overlay draw and off straight
                    // after, so the base pass keeps normal colours.
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    // Resets state to fixed values rather than saved ones. Only lighting is saved,
                    // and it is re-enabled only if it was on before.
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    // Restores the invisibility flag captured at the start, so hiding the entity
                    // on later frames is unaffected.
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    // Undoes the sign flip. If this line were skipped, the entity would get no
                    // highlights on any later frame.
                    entity.field_70138_W = -entity.field_70138_W;
                    // The entity has already been drawn here, so the normal render is cancelled to
                    // avoid drawing it again.
                    event.setCanceled(true);
                }
            }

            // Highlights only the entity that getTarget returns for the local player within 50.0
            // while they hold a voodoo doll.
            if(LegendsHelper.hasVoodooDoll(mc.field_71439_g) && entity == LegendsHelper.getTarget(mc.field_71439_g, 50.0))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    // This block sets no colour of its own, so the overlay uses whatever GL colour
                    // is current.
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The range is the amplifier of the local player's forceSight effect, compared with
            // func_70032_d to the player. For example, amplifier 16 highlights entities whose
            // value is 16 or less.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.forceSight) && entity.func_70032_d(mc.field_71439_g) <= AbilityHelper.getEffect(mc.field_71439_g, Ability.forceSight.id).amplifier)
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    // Colour follows the entity's alignment: blue for light, red for dark, white
                    // for any other. Invisible entities are magenta first.
                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else if (LegendsHelper.getAlignment(entity) == AlignmentCategory.light)
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                    else if(LegendsHelper.getAlignment(entity) == AlignmentCategory.dark)
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Needs the range check against the detectiveMode amplifier and canXRaySeeEntity to
            // pass together.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.detectiveMode) && entity.func_70032_d(mc.field_71439_g) <= AbilityHelper.getEffect(mc.field_71439_g, Ability.detectiveMode.id).amplifier && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity)
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    else
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Needs an IJarvis character, an item in armour slot 3, helmet stage 0, tracking not
            // active and an x-ray line of sight, all at once.
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof IJarvis && mc.field_71439_g.func_82169_q(3) != null && PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.tracking) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                // Range is part of the re-entry check: below 70 with telescopicVision active,
                // otherwise below 30.
                if(entity.field_70138_W > 0.0f && entity.func_70032_d(mc.field_71439_g) < (AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.telescopicVision) ? 70 : 30))
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else if(SuitCheckerHelper.isWearingIronSpider(mc.field_71439_g))
                    {
                        if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity)
                            GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                        else
                            GL11.glColor4f(1.0F, 0.2F, 0.0F, colorAlpha);
                    }
                    else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity)
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    else
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Blood targets are always overlaid in solid red, including invisible ones.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.bloodVision) && LegendsHelper.isBloodTarget(entity))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // The config flag hideSpiderSense turns this overlay off even while the ability is
            // active.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.spiderSense) && LegendsHelper.canSpiderSenseSeeEntity(mc.field_71439_g, entity) && !LegendsConfigOptions.hideSpiderSense)
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // ignoreSymbiote turns this overlay off even while symbioticAwareness is active.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.symbioticAwareness) && LegendsHelper.canSymbioteSeeEntity(mc.field_71439_g, entity) && !AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.ignoreSymbiote))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // radarSense has no range or target filter, so every eligible entity is overlaid while
            // it is active.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.radarSense))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    if(invisible)
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    else
                        GL11.glColor4f(1.0F, 0.3F, 0.5F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Unlike the other blocks, this overlay uses additive GL_ONE, GL_ONE blending and
            // neither enables blending nor disables the depth test before drawing.
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.infraredVision) && LegendsHelper.doesEntityHaveHeatSignature(entity))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    GL11.glColor4f(1.2F, 0.3F, -100.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Entities whose func_70032_d to the local player is within field_72450_a of the
            // terror radius get a red overlay while the character is DarthVader.
            if(LegendsHelper.getCharacter(mc.field_71439_g) != null && LegendsHelper.getCharacter(mc.field_71439_g) instanceof DarthVader && mc.field_71439_g.func_70032_d(entity) <= LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a)
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01f);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Repeats the infrared overlay after the entity's own render. Only players are excluded here,
     * so the ridden entity is not skipped as it is in the Pre handler.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderLivingPost(RenderLivingEvent.Post event)
    {
        EntityLivingBase entity = event.entity;
        boolean rendered = false;
        // Uses the same yaw interpolation as the Pre handler, driven by the shared renderTick.
        final float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * renderTick;

        if(entity != null && !(entity instanceof EntityPlayer))
        {
            if(AbilityHelper.isAbilityActive(mc.field_71439_g, Ability.infraredVision) && LegendsHelper.doesEntityHaveHeatSignature(entity))
            {
                final float colorAlpha = 1.0F;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if(entity.field_70138_W > 0.0f)
                {
                    entity.field_70138_W = -entity.field_70138_W;
                    entity.func_82142_c(false);

                    LegendsRenderHelper.setLighting(61680);

                    if(!rendered)
                    {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                        rendered = true;
                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
                    GL11.glDepthFunc(GL11.GL_EQUAL);

                    GL11.glColor4f(1.2F, 0.3F, -100.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);

                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if(prevLighting)
                        GL11.glEnable(GL11.GL_LIGHTING);

                    GL11.glPopMatrix();
                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public void onDisplayName(PlayerEvent.NameFormat event)
    {
        EntityPlayer player = event.entityPlayer;
        World world = player.field_70170_p;
        world.func_82736_K();
        // The name is shown with the LegendsChatFormat prefix only while the player is a vibrating
        // speedster and AdminHelper finds no admin around.
        if(player != null && !AdminHelper.isAdminAround(player) && PlayerHelper.isSpeedster(player) && PlayerHelper.isVibrating(player))
            event.displayname = LegendsChatFormat.obfuscated + event.username;
    }

    /**
     * END phase only, local player only, once per tick.
     */
    @SubscribeEvent
    public void onShaders(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        if(event.phase == TickEvent.Phase.END && player == mc.field_71439_g)
        {
            boolean shaderStarted = false;

            // An if/else chain, so only the first matching condition gets its shader. Upside-down
            // climbing outranks every ability, and several abilities share the red or blue tint
            // shader.
            if(PlayerHelper.isClimbingUpsidedown(player))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderFlip);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.fearToxin))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderFearToxin);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.overdose))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderOverdose);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.primeTimeBitch))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderPrimeTime);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.hypnosis))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderHypnosis);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.radarSense))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRadarSense);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.solarDrainage))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRedTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.xRay))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderDarkBlueTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.infraredVision))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderInfraredBlueTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.detectiveMode))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderBlueTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.forceSight))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderBlueTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.nightVision))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderNightVision);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.worldBreaker))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderGreenTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.heatedRage))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRedTint);
                shaderStarted = true;
            }
            else if(AbilityHelper.isAbilityActive(player, Ability.berserkRage))
            {
                LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRedTint);
                shaderStarted = true;
            }

            // Shaders are stopped only when the current shader's name matches one of the mod's
            // locations, so a shader set by anything else is left running.
            if(!shaderStarted)
            {
                // func_147706_e() is null when no shader is loaded; then there is nothing to stop.
                if(mc.field_71460_t.func_147706_e() != null)
                {
                    String s = mc.field_71460_t.func_147706_e().func_148022_b();

                    // The list includes shaderMotionBlur, which this method does not start, so a
                    // motion blur started elsewhere also stops once none of the listed conditions
                    // applies.
                    ResourceLocation[] shaders =
                    {
                            LegendsRenderHelper.shaderBlueTint,
                            LegendsRenderHelper.shaderDarkBlueTint,
                            LegendsRenderHelper.shaderRedTint,
                            LegendsRenderHelper.shaderGreenTint,
                            LegendsRenderHelper.shaderNightVision,
                            LegendsRenderHelper.shaderFlip,
                            LegendsRenderHelper.shaderMotionBlur,
                            LegendsRenderHelper.shaderOverdose,
                            LegendsRenderHelper.shaderPrimeTime,
                            LegendsRenderHelper.shaderHypnosis,
                            LegendsRenderHelper.shaderFearToxin,
                            LegendsRenderHelper.shaderRadarSense,
                            LegendsRenderHelper.shaderInfraredBlueTint
                    };

                    // Matches on the string form of each location against func_148022_b().
                    for(ResourceLocation shader : shaders)
                        if(s.equals(shader.toString()))
                            LegendsRenderHelper.stopShaders();
                }
            }
        }
    }
}
