/*
 * Client-side Forge event handling for lightsaber and sniper items: it plays a hum sound for
 * players holding an active lightsaber, draws holstered lightsaber hilts and a stowed Amban sniper
 * rifle on the player model, reports equipment changes to the server, and narrows the field of
 * view while the sniper rifle is in use. The handlers do not call one another. They share only the
 * prev* fields, which onPlayerUpdate reads and writes to decide when to send packets. The
 * hilt-rendering method relies on every GL push having a matching pop so the player renderer's
 * matrix stack stays balanced.
 */
package com.ralnonia.starwars.handlers;

import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateLightsaber2Packet;
import com.ralnonia.legends.packets.UpdateLightsaberPacket;
import com.ralnonia.legends.packets.UpdateSniperPacket;
import com.ralnonia.starwars.client.models.items.ModelAmbanSniperRifle;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsGameRules;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.opengl.GL11;

public class StarWarsClientEventHandler
{
    /**
     * Kept for the sniper texture binding and for identifying the local player in onPlayerUpdate.
     */
    private Minecraft mc = Minecraft.func_71410_x();

    /**
     * Last stacks sent to the server by onPlayerUpdate, one per slot. They start as null, so the
     * first tick with something equipped counts as a change and sends a packet.
     */
    private ItemStack prevLightsaber;
    private ItemStack prevLightsaber2;
    private ItemStack prevSniper;

    /**
     * One model instance, reused on every frame the stowed sniper rifle is drawn.
     */
    private ModelAmbanSniperRifle modelAmbanSniper = new ModelAmbanSniperRifle();
    public ResourceLocation ambanSniper = new ResourceLocation("starwars:textures/models/weapons/amban_sniper_rifle.png");

    /**
     * Runs on each living update but acts only for players, on ticks where LegendsHelper.getTicks
     * is even (ticks 0, 2, 4 play; 1, 3 do not), and only while the hum game rule is set and the
     * stack from func_70694_bm is an active ItemLightsaberBase.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void lightsaberHumSound(LivingEvent.LivingUpdateEvent event)
    {
        EntityLivingBase entity = event.entityLiving;
        World world = entity.field_70170_p;
        ItemStack itemstack = entity.func_70694_bm();

        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            if (LegendsHelper.getTicks(player) % 2 == 0)
                if (StarWarsGameRules.lightsaberHum)
                    if (itemstack != null && itemstack.func_77973_b() instanceof ItemLightsaberBase && ItemLightsaberBase.isActive(itemstack))
                    {
                        // The two branches test field_72995_K and isClientPlayer in opposite
                        // combinations, (false, false) here and (true, true) below, so at most one
                        // sound plays per call. Mixed combinations play nothing.
                        if (!world.field_72995_K && !Main.proxy.isClientPlayer(player))
                        {
                            // A cracked crystal swaps in the cracked hum. Volume 0.05 and pitch
                            // 1.0 match the other branch.
                            if (LightsaberHelper.containsCrackedCrystal(itemstack))
                            {
                                entity.func_85030_a(StarWarsSounds.lightsaber_hum_item_cracked, 0.05F, 1.0F);
                            }
                            else
                                {
                                entity.func_85030_a(StarWarsSounds.lightsaber_hum_item, 0.05F, 1.0F);
                            }
                        }

                        if (world.field_72995_K && Main.proxy.isClientPlayer(player))
                        {
                            if (LightsaberHelper.containsCrackedCrystal(itemstack))
                            {
                                entity.func_85030_a(StarWarsSounds.lightsaber_hum_item_cracked, 0.05F, 1.0F);
                            }
                            else
                                {
                                entity.func_85030_a(StarWarsSounds.lightsaber_hum_item, 0.05F, 1.0F);
                            }
                        }
                    }

        }
    }


    /**
     * Draws up to two holstered lightsaber hilts and a stowed sniper rifle on the player model
     * before its special parts render. Each item is skipped when it is the exact stack instance
     * the player holds, so nothing is drawn twice.
     */
    @SubscribeEvent
    public void onRenderPlayerSpecialsPre(RenderPlayerEvent.Specials.Pre event)
    {
        EntityPlayer player = event.entityPlayer;
        ItemStack lightsaber = LightsaberHelper.getEquippedLightsaber(player);
        ItemStack lightsaber2 = LightsaberHelper.getEquippedLightsaber2(player);
        ItemStack sniper = LegendsHelper.getSniper(player);
        // Shared interpolation factor from the legends client handler, used below to blend
        // previous and current field values.
        float partialTicks = LegendsClientEventHandler.renderTick;


        // An invisible player, or one holding an ItemLightsaberBase while dual-wielding, gets no
        // holstered hilts. The sniper check further down sits outside this if/else and still runs.
        if (PlayerHelper.isInvisible(player) || ((player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof ItemLightsaberBase) && PlayerHelper.isDualWielding(player)))
        {
        } else
        {
            // Compares references, not contents, so an equal but separate stack in hand still lets
            // the holstered copy render.
            if (lightsaber != null)
                if (player.func_70694_bm() == null || player.func_70694_bm() != lightsaber)
                {
                    if (!PlayerHelper.isCloaking(player) && !LightsaberHelper.isHidden(player))
                    {
                        // Each axis interpolates one pair of player fields by partialTicks and
                        // subtracts another interpolated pair, giving a per-axis difference that
                        // drives the swing angle below.
                        double posX = (player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks) - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                        double posY = (player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks) - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                        double posZ = (player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks) - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

                        float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;

                        double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                        double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                        float yModifier = (float) posY * 2.0F;

                        // The horizontal difference is projected onto the body yaw and scaled by
                        // 100, then divided by 3 and added to twice the vertical difference before
                        // clamping to 0..15. Example: flap 30 and posY 0.5 give 10 + 1 = 11, and
                        // 11 × 0.3 = 3.3 degrees about the X axis.
                        float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                        float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 15.0F);
                        float offset = 0.3F;
                        float rotation = (0.0F + flapBounds) * offset;

                        // This rotation sits inside its own push/pop pair, so it applies only to
                        // the first saber.
                        GL11.glPushMatrix();
                        GL11.glRotatef(rotation > 10 ? 10 : rotation, 1, 0, 0);

                        // A double lightsaber is drawn as its upper and lower halves in turn, each
                        // with its own nested transform.
                        if (lightsaber.func_77973_b() instanceof ItemDoubleLightsaber)
                        {
                            ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(lightsaber);
                            ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(lightsaber);

                            for (int i = 0; i < 2; i++)
                            {
                                ItemStack itemstackDouble = new ItemStack[]{upper, lower}[i];
                                float height = LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.POMMEL).getPommel().height;
                                // Both the offset here and the hilt below use the whole lightsaber
                                // stack's body and pommel. Example: body 10 and pommel 4 give
                                // -(14) × 0.0625 × 0.48 = -0.42.
                                float hiltOffset = -(LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.POMMEL).getPommel().height) * 0.0625F * 0.48f;
                                GL11.glPushMatrix();
                                // Moves the matrix onto the model part at 1/16 scale, so the
                                // following offsets are relative to that part.
                                event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
                                GL11.glRotatef(180F, 1F, 0, 0);
                                GL11.glTranslatef(0.26f, -0.85f, -0.02f);
                                GL11.glRotatef(5F, 0, 0, 1);
                                GL11.glRotatef(10F, 1, 0, 0);
                                GL11.glRotatef(-20f, 0, 1, 0);
                                GL11.glPushMatrix();
                                // i = 0 leaves the upper half as it is. i = 1 turns the lower half
                                // 180 degrees about Z so the halves point in opposite directions.
                                GL11.glRotatef(180 * i, 0f, 0f, 1f);
                                float scale = 0.065F;
                                GL11.glScalef(scale, scale, scale);
                                // Applied after scaling, so this translation is in the
                                // 0.065-scaled hilt units.
                                GL11.glTranslatef(0F, hiltOffset, 0F);
                                StarWarsRenderHelper.renderLightsaberHilt(itemstackDouble);
                                GL11.glPopMatrix();
                                GL11.glPopMatrix();
                            }
                        } else
                            {
                            float height = LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.POMMEL).getPommel().height;
                            // Centres the hilt on its body plus half its pommel. Example: body 10
                            // and pommel 4 give -(10 + 2) × 0.0625 = -0.75.
                            float hiltOffset = -(LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber, Lightsaber.EnumPartType.POMMEL).getPommel().height / 2f) * 0.0625F;
                            GL11.glPushMatrix();
                            event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
                            GL11.glRotatef(180F, 1F, 0, 0);
                            GL11.glTranslatef(0.26f, -0.61f, 0.02f);
                            GL11.glRotatef(5F, 0, 0, 1);
                            GL11.glRotatef(10F, 1, 0, 0);
                            GL11.glRotatef(-20f, 0, 1, 0);
                            float scale = 0.068F;
                            GL11.glScalef(scale, scale, scale);
                            GL11.glTranslatef(0F, hiltOffset, 0F);
                            StarWarsRenderHelper.renderLightsaberHilt(lightsaber);
                            GL11.glPopMatrix();

                        }
                        GL11.glPopMatrix();
                    }

                }
            // The second slot has no swing rotation or outer push/pop. Its transforms mirror the
            // first slot onto the opposite side.
            if (lightsaber2 != null)
                if (player.func_70694_bm() == null || player.func_70694_bm() != lightsaber2)
                {
                    if (!PlayerHelper.isCloaking(player) && !LightsaberHelper.isHidden(player))
                    {
                        if (lightsaber2.func_77973_b() instanceof ItemDoubleLightsaber)
                        {
                            ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(lightsaber2);
                            ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(lightsaber2);

                            for (int i = 0; i < 2; i++)
                            {
                                ItemStack itemstackDouble = new ItemStack[]{upper, lower}[i];
                                float height = LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstackDouble, Lightsaber.EnumPartType.POMMEL).getPommel().height;
                                float hiltOffset = -(LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.POMMEL).getPommel().height) * 0.0625F * 0.48f;
                                GL11.glPushMatrix();
                                event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
                                GL11.glRotatef(180F, 1F, 0, 0);
                                // Negative X and the 170-degree Y turn place the hilt on the other
                                // side from the first saber's 0.26 and -20 degrees.
                                GL11.glTranslatef(-0.26f, -0.85f, -0.02f);
                                GL11.glRotatef(-2F, 0, 0, 1);
                                GL11.glRotatef(10F, 1, 0, 0);
                                GL11.glRotatef(170f, 0, 1, 0);
                                GL11.glPushMatrix();
                                GL11.glRotatef(180 * i, 0f, 0f, 1f);
                                float scale = 0.065F;
                                GL11.glScalef(scale, scale, scale);
                                GL11.glTranslatef(0F, hiltOffset, 0F);
                                StarWarsRenderHelper.renderLightsaberHilt(itemstackDouble);
                                GL11.glPopMatrix();
                                GL11.glPopMatrix();
                            }
                        } else
                            {
                            float height = LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.POMMEL).getPommel().height;
                            float hiltOffset = -(LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber2, Lightsaber.EnumPartType.POMMEL).getPommel().height / 2f) * 0.0625F;
                            GL11.glPushMatrix();
                            event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
                            GL11.glRotatef(180F, 1F, 0, 0);
                            // The X offset here is -0.27, not the exact mirror of the first slot's
                            // 0.26.
                            GL11.glTranslatef(-0.27f, -0.61f, 0.02f);
                            GL11.glRotatef(-2F, 0, 0, 1);
                            GL11.glRotatef(10F, 1, 0, 0);
                            GL11.glRotatef(170f, 0, 1, 0);
                            float scale = 0.068F;
                            GL11.glScalef(scale, scale, scale);
                            GL11.glTranslatef(0F, hiltOffset, 0F);
                            StarWarsRenderHelper.renderLightsaberHilt(lightsaber2);
                            GL11.glPopMatrix();

                        }
                    }

                }
        }


        // The stowed rifle is drawn only for the Amban sniper item, and only when the held stack
        // is not an Amban sniper, so the rifle does not appear both in hand and stowed. This check
        // runs even when the hilt branch above was skipped.
        if (sniper != null && sniper.func_77973_b() == RegisterItemsStarWars.ambanSniperRifle)
            if (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsStarWars.ambanSniperRifle)
            {
                GL11.glPushMatrix();
                event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
                GL11.glTranslatef(0.26f, -0.61f, 0.02f);
                // The four Y rotations add up to -21 + 110 + 180 - 180 = 89 degrees before the
                // 45-degree tilt about X.
                GL11.glRotatef(-21F, 0, 1, 0);
                GL11.glRotatef(110f, 0, 1, 0);
                GL11.glRotatef(180f, 0, 1, 0);
                GL11.glRotatef(-180f, 0, 1, 0);
                GL11.glRotatef(45f, 1, 0, 0);
                float scale = 0.2f;
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-1.0F, 3f, -3f);
                // The texture must be bound before the model renders, because the model draws with
                // whatever texture is currently bound.
                this.mc.field_71446_o.func_110577_a(ambanSniper);
                this.modelAmbanSniper.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
            }
    }


    /**
     * Sends slot contents to the server for the local player only, at the END phase, so each tick
     * is handled once and other players' tick events are ignored.
     */
    @SubscribeEvent
    public void onPlayerUpdate(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        if (event.phase == TickEvent.Phase.END && player == mc.field_71439_g)
        {
            ItemStack oldLightsaber = prevLightsaber;
            ItemStack oldLightsaber2 = prevLightsaber2;
            ItemStack currentLightsaber = LightsaberHelper.getEquippedLightsaber(player);
            ItemStack currentLightsaber2 = LightsaberHelper.getEquippedLightsaber2(player);

            ItemStack oldSniper = prevSniper;
            ItemStack currentSniper = LegendsHelper.getSniper(player);

            // A packet goes out only when the current stack differs from the stored one under
            // func_77989_b. The stored value is then replaced with func_77946_l of the current
            // stack, or with null when the slot is empty.
            if (!ItemStack.func_77989_b(currentLightsaber, oldLightsaber))
            {
                PacketsHandler.NETWORK.sendToServer(new UpdateLightsaberPacket(event.player, currentLightsaber));
                prevLightsaber = currentLightsaber == null ? null : currentLightsaber.func_77946_l();
            }
            if (!ItemStack.func_77989_b(currentLightsaber2, oldLightsaber2))
            {
                PacketsHandler.NETWORK.sendToServer(new UpdateLightsaber2Packet(event.player, currentLightsaber2));
                prevLightsaber2 = currentLightsaber2 == null ? null : currentLightsaber2.func_77946_l();
            }


            // Unlike the lightsaber slots, the sniper is also resent whenever getTicks is a
            // multiple of 10 (ticks 0, 10, 20), even if it has not changed.
            if (!ItemStack.func_77989_b(currentSniper, oldSniper) || LegendsHelper.getTicks(player) % 10 == 0)
            {
                PacketsHandler.NETWORK.sendToServer(new UpdateSniperPacket(event.player, currentSniper));
                prevSniper = currentSniper == null ? null : currentSniper.func_77946_l();
            }
        }
    }

    /**
     * Narrows the view while the entity's func_71045_bC stack is an ItemAmbanSniperRifle and
     * func_71039_bw is true.
     */
    @SubscribeEvent
    public void onFOV(FOVUpdateEvent event)
    {
        if (event.entity.func_71045_bC() != null && event.entity.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle && event.entity.func_71039_bw())
        {
            // Overwrites any FOV value computed earlier for this event with a fixed 0.2.
            event.newfov = 0.2F;
        }
    }


}
