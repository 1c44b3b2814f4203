package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ChangeTickRate;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateRingPacket;
import com.ralnonia.legends.packets.UpdateSecondaryWeaponPacket;
import com.ralnonia.legends.packets.UpdateSwordPacket;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.EntityViewRenderEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public enum LegendsClientEventHandler {

    INSTANCE;

    public static Minecraft mc;

    private ItemStack prevRing;
    private ItemStack prevSword;
    private ItemStack prevSecondaryWeapon;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        // Send changed equipment slots of the local player to the server
        if (player == mc.field_71439_g) {

            final ItemStack beforeRing = prevRing;
            final ItemStack afterRing = LegendsHelper.getRing(player);
            final ItemStack beforeSword = prevSword;
            final ItemStack afterSword = LegendsHelper.getSword(player);
            final ItemStack beforeSecondaryWeapon = prevSecondaryWeapon;
            final ItemStack afterSecondaryWeapon = LegendsHelper.getSecondaryWeapon(player);

            // prev* changes only when a packet is sent, so an unchanged slot sends nothing on
            // later ticks. On the first tick prev* is null, so a filled slot is sent.
            if (!ItemStack.func_77989_b(afterRing, beforeRing)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateRingPacket(event.player, afterRing));
                // An empty slot is stored as null, because func_77946_l cannot be called on null.
                prevRing = (afterRing == null ? null : afterRing.func_77946_l());
            }
            if (!ItemStack.func_77989_b(afterSword, beforeSword)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateSwordPacket(event.player, afterSword));
                prevSword = (afterSword == null ? null : afterSword.func_77946_l());
            }
            if (!ItemStack.func_77989_b(afterSecondaryWeapon, beforeSecondaryWeapon)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateSecondaryWeaponPacket(event.player, afterSecondaryWeapon));
                prevSecondaryWeapon = (afterSecondaryWeapon == null ? null : afterSecondaryWeapon.func_77946_l());
            }

            // The tick rate stays at 20 unless perception is active, or SLOW_MOTION is above 0
            // with the func_71356_B check passing and areaScanPlayers finding no one within 10.0.
            // Then it drops to 3, roughly 6.7 times slower.
            if ((LegendsProperties.SLOW_MOTION.get(player) <= 0 || !Minecraft.func_71410_x().func_71356_B() ||
                    LegendsHelper.areaScanPlayers(player, 10.0) != 0) && !player.func_70644_a(LegendsEffects.perception)) {
                ChangeTickRate.updateClientTickrate(20F);
            } else {
                ChangeTickRate.updateClientTickrate(3F);
            }

            if (!PlayerHelper.hasFlight(player)) {
                if (LegendsProperties.FLYING_ANIMATION.get(player) > 0) {
                    LegendsProperties.FLYING_ANIMATION.set(player, 0);
                }
            } else {
                // The first active flight stat, checked from 1 to 5, decides the type. With none
                // active it falls back to type 1.
                if (StatHelper.isAbilityActive(player, Stat.flight1)) {
                    PlayerHelper.setFlyingAnimationType(player, 1);
                } else if (StatHelper.isAbilityActive(player, Stat.flight2)) {
                    PlayerHelper.setFlyingAnimationType(player, 2);
                } else if (StatHelper.isAbilityActive(player, Stat.flight3)) {
                    PlayerHelper.setFlyingAnimationType(player, 3);
                } else if (StatHelper.isAbilityActive(player, Stat.flight4)) {
                    PlayerHelper.setFlyingAnimationType(player, 4);
                } else if (StatHelper.isAbilityActive(player, Stat.flight5)) {
                    PlayerHelper.setFlyingAnimationType(player, 5);
                } else {
                    PlayerHelper.setFlyingAnimationType(player, 1);
                }

                // The 0.2 threshold applies to the squared value, so it means a horizontal speed
                // of about 0.447 in the same units.
                final double horizontalSpeedSq =
                        (player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);

                // The state is recomputed only every 10 ticks, so it holds steady between checks.
                // The result is -1, 0 or 1, with the sign taken from field_70747_aH.
                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    LegendsProperties.FLYING_ANIMATION.set(player, !player.field_70122_E &&
                            !player.field_71075_bZ.field_75100_b && LegendsProperties.TICKS_SINCE_PUNCHING.get(player) <= 0 &&
                            LegendsHelper.isMoving(player) && !(horizontalSpeedSq < 0.2F) &&
                            !(player.field_70701_bs < 0.0F) && !player.func_70090_H() && !player.field_70123_F &&
                            LegendsMathHelper.underBlockCheckerFlight(player) ? (player.field_70747_aH < 0.0F ? -1 : 1) :
                            0);
                }
            }

            // && binds tighter than || here, so isFlying alone sends the tick to the reset branch.
            // Levitation runs only when not flying and either the player is a Dracula or Drakyula,
            // unmorphed, with DRAKONIAN_FORM at 0 or below, or TELEKINETIC_FLIGHT is above 0.
            if ((!((SuitCheckerHelper.isWearingDraculaCastlevania(player) || PlayerHelper.isDrakyula(player)) &&
                    !MorphHelper.isMorphed(player)) || LegendsProperties.DRAKONIAN_FORM.get(player) > 0) &&
                    LegendsProperties.TELEKINETIC_FLIGHT.get(player) <= 0 || PlayerHelper.isFlying(player)) {
                if (LegendsProperties.LEVITATION_ANIMATION.get(player) > 0) {
                    LegendsProperties.LEVITATION_ANIMATION.set(player, 0);
                }
            } else {
                // Only the Dracula and Drakyula path sets the type. Telekinetic levitation keeps
                // whatever type is already stored.
                if (SuitCheckerHelper.isWearingDraculaCastlevania(player) || PlayerHelper.isDrakyula(player)) {
                    PlayerHelper.setLevitationAnimationType(player, 1);
                }

                final double horizontalSpeedSq =
                        (player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);

                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    // Unlike flying, this also needs DRAKONIAN_FORM at 0 or below and
                    // func_70051_ag to hold, but it has no field_70701_bs check.
                    LegendsProperties.LEVITATION_ANIMATION.set(player, !player.field_70122_E &&
                            !player.field_71075_bZ.field_75100_b && LegendsProperties.TICKS_SINCE_PUNCHING.get(player) <= 0 &&
                            LegendsProperties.DRAKONIAN_FORM.get(player) <= 0 && LegendsHelper.isMoving(player) &&
                            !(horizontalSpeedSq < 0.2F) && !player.func_70090_H() && !player.field_70123_F &&
                            LegendsMathHelper.underBlockCheckerFlight(player) && player.func_70051_ag() ?
                            (player.field_70747_aH < 0.0F ? -1 : 1) : 0);
                }
            }

            // WALLCLIMBING
            if (LegendsHelper.getCharacter(player) != null &&
                    LegendsHelper.getCharacter(player) instanceof IWallClimber) {
                // A character that implements IWallClimber takes precedence. The legacy class is
                // consulted only when it does not.
                IWallClimber characterWallClimbing = (IWallClimber) LegendsHelper.getCharacter(player);

                int xPos = MathHelper.func_76128_c(player.field_70165_t);
                // yPos is one above the floored y. The ceiling probe adds one more for symbiotes.
                int yPos = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
                int zPos = MathHelper.func_76128_c(player.field_70161_v);

                if (!PlayerHelper.areAbilitiesVoid(player) && !PlayerHelper.cantMove(player) &&
                        !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player)) {
                    // The TRANSFORMED term reduces to TRANSFORMED && !isWerewolf, so transformed
                    // werewolves keep climbing here. The legacy branch below blocks every
                    // transformed player.
                    if (MorphHelper.isBat(player) || MorphHelper.isWolf(player) || MorphHelper.isVampireBeast(player) ||
                            LegendsProperties.DRAKYULA_WINGS.get(player) || PlayerHelper.isFlying(player) ||
                            LegendsProperties.TRANSFORMED.get(player) &&
                                    (!LegendsProperties.TRANSFORMED.get(player) || !LegendsHelper.isWerewolf(player)) ||
                            LegendsProperties.SIZE_CHANGED.get(player)) {
                        // The property is written only when nonzero, so a stored value is not
                        // rewritten each tick.
                        if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                            LegendsProperties.WALL_CLIMBING.set(player, 0);
                        }

                        if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                            LegendsProperties.CEILING_CLIMBING.set(player, 0);
                        }
                    } else {
                        // Passive climbers need space held, a client world and no open menu.
                        // Active climbers need only isClimbing and a climbable surface.
                        if (characterWallClimbing.isPassive(player)) {
                            LegendsProperties.WALL_CLIMBING.set(player,
                                    PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K &&
                                            Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() ? 1 : 0);

                            // Ceiling climbing exists only at amplifier 2. It needs the probed
                            // block to pass func_76220_a while func_70093_af holds.
                            if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                        .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                        .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                            }
                        } else {
                            if (characterWallClimbing.isClimbing(player)) {
                                LegendsProperties.WALL_CLIMBING.set(player,
                                        PlayerHelper.canClimbSurface(player) ? 1 : 0);

                                if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                            .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                            .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                                }
                            } else {
                                if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                                    LegendsProperties.WALL_CLIMBING.set(player, 0);
                                }

                                if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, 0);
                                }
                            }
                        }
                    }
                } else {
                    // Void abilities, being unable to move, slowness or not being solid clear both
                    // climbing states.
                    if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                        LegendsProperties.WALL_CLIMBING.set(player, 0);
                    }

                    if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                        LegendsProperties.CEILING_CLIMBING.set(player, 0);
                    }
                }
            } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWallClimber) {
                IWallClimber characterWallClimbing = (IWallClimber) LegacyHelper.getLegacyClass(player);

                int xPos = MathHelper.func_76128_c(player.field_70165_t);
                int yPos = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
                int zPos = MathHelper.func_76128_c(player.field_70161_v);

                if (!PlayerHelper.areAbilitiesVoid(player) && !PlayerHelper.cantMove(player) &&
                        !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player)) {
                    if (MorphHelper.isBat(player) || MorphHelper.isWolf(player) || MorphHelper.isVampireBeast(player) ||
                            LegendsProperties.DRAKYULA_WINGS.get(player) || PlayerHelper.isFlying(player) ||
                            LegendsProperties.TRANSFORMED.get(player) ||
                            LegendsProperties.SIZE_CHANGED.get(player)) {
                        if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                            LegendsProperties.WALL_CLIMBING.set(player, 0);
                        }

                        if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                            LegendsProperties.CEILING_CLIMBING.set(player, 0);
                        }
                    } else {
                        if (characterWallClimbing.isPassive(player)) {
                            LegendsProperties.WALL_CLIMBING.set(player,
                                    PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K &&
                                            Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() ? 1 : 0);

                            if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                        .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                        .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                            }
                        } else {
                            if (characterWallClimbing.isClimbing(player)) {
                                LegendsProperties.WALL_CLIMBING.set(player,
                                        PlayerHelper.canClimbSurface(player) ? 1 : 0);

                                if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                            .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                            .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                                }
                            } else {
                                if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                                    LegendsProperties.WALL_CLIMBING.set(player, 0);
                                }

                                if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, 0);
                                }
                            }
                        }
                    }
                } else {
                    if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                        LegendsProperties.WALL_CLIMBING.set(player, 0);
                    }

                    if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                        LegendsProperties.CEILING_CLIMBING.set(player, 0);
                    }
                }
            }

            // All of these must hold on the same tick to start gliding, including func_151470_d on
            // the key and interloper ticks under 5.
            if (PlayerHelper.canGlide(player) && player.field_70170_p.field_72995_K &&
                    Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d() &&
                    !StatHelper.isAbilityActive(player, Stat.gliding) &&
                    PlayerHelper.getInterloperTicks(player) < 5.0F &&
                    LegendsMathHelper.underBlockCheckerFlightBig(player) && !PlayerHelper.cantMove(player) &&
                    !PlayerHelper.isSwinging(player) && !PlayerHelper.overrideFlyingAnimation(player) &&
                    !player.func_70093_af() && !player.field_71075_bZ.field_75100_b && !PlayerHelper.isClimbing(player) &&
                    !PlayerHelper.isClimbingUpsidedown(player) && !player.field_70132_H &&
                    !PlayerHelper.canClimbSurface(player, -1)) {
                // When a character exists and is IGliding but canGlide is false, the legacy class
                // is not tried.
                if (LegendsHelper.getCharacter(player) != null &&
                        LegendsHelper.getCharacter(player) instanceof IGliding) {
                    if (((IGliding) LegendsHelper.getCharacter(player)).canGlide(player)) {
                        // A duration of 1000000 ticks is about 13.9 hours at 20 per second. The
                        // stat is really ended by the removal below or by the stop-gliding check,
                        // not by running out.
                        StatHelper.addEffect(player, Stat.gliding, 1000000, 0);
                        PowersHandler.gliding(player, true);
                    }
                } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IGliding &&
                        ((IGliding) LegacyHelper.getLegacyClass(player)).canGlide(player)) {
                    StatHelper.addEffect(player, Stat.gliding, 1000000, 0);
                    PowersHandler.gliding(player, true);
                }
            }

            // Being within 1 block of something below ends the gliding stat. The glide itself is
            // stopped separately below.
            if (LegendsMathHelper.isBlockUnderneath(player, 1) && StatHelper.isAbilityActive(player, Stat.gliding)) {
                StatHelper.removeEffect(player, Stat.gliding);
            }

            // Everything in the large parentheses is one alternative, ANDed with isGliding, so
            // gliding is only switched off while active. A character that exists but is not
            // IGliding is enough to stop it.
            if ((LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IGliding)
                    || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))
                    || (LegendsHelper.getCharacter(player) == null && LegacyHelper.isActive(player) &&
                    !(LegacyHelper.getLegacyClass(player) instanceof IGliding)) || PlayerHelper.isSwinging(player) ||
                    PlayerHelper.isFlying(player) || PlayerHelper.isClimbing(player) ||
                    PlayerHelper.isBlocking(player) || player.field_70154_o != null || player.field_70122_E ||
                    !LegendsMathHelper.underBlockChecker(player) || player.func_70093_af() ||
                    player.field_71075_bZ.field_75100_b || player.func_70694_bm() != null &&
                    player.func_71039_bw()) && PlayerHelper.isGliding(player)) {
                PowersHandler.gliding(player, false);
            }

            if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase &&
                    LegendsProperties.PICKUP.get(player) > 0) {
                // The value depends on whether field_74320_O is 0.
                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    player.field_70131_O = -4.1F;
                } else {
                    player.field_70131_O = 0.1F;
                }
            }

            // This runs after the PICKUP block and overrides its -4.1 with 0.1 whenever carryTimer
            // is active, so the order matters.
            if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase &&
                    StatHelper.isAbilityActive(player, Stat.carryTimer)) {
                player.field_70131_O = 0.1F;
            }
        }
    }

    /**
     * Every block writes the same GL fog state, so when several apply, the last one wins. The
     * coffin block at the end overrides all the others.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void fogDensity(EntityViewRenderEvent.RenderFogEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (player.func_70644_a(LegendsEffects.smokeScreen)) {
                // Adding 1 makes amplifier 0 count as level 1, so the fog is not zero.
                int level = player.func_70660_b(LegendsEffects.smokeScreen).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.smokeScreen).func_76459_b();
                // Density is 0.05 × level × time × 0.01. Level 1 and time 200 give 0.05 × 1 × 2 =
                // 0.1. With GL_EXP, visibility at distance z is e^(-density·z), so at 0.1 it falls
                // to about 37% by 10 units. A time of 0 gives density 0.
                float density = 0.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0, 0, 0);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (player.func_70644_a(LegendsEffects.fog)) {
                int level = player.func_70660_b(LegendsEffects.fog).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.fog).func_76459_b();
                float density = 0.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0, 0, 0);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (player.func_70644_a(LegendsEffects.blizzard)) {
                int level = player.func_70660_b(LegendsEffects.blizzard).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.blizzard).func_76459_b();
                float density = 0.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(1, 1, 1);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (player.func_70644_a(LegendsEffects.blindingLight)) {
                int level = player.func_70660_b(LegendsEffects.blindingLight).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.blindingLight).func_76459_b();
                // A factor of 50.05 makes this far denser than the others. Level 1 and time 200
                // give 100.1.
                float density = 50.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0, 0, 0);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (LegendsWeaknesses.isWeakToLight(player) && LegendsWeaknesses.wasHitWithLight(player)) {
                // These values come from the Stat effect rather than a potion effect, but use the
                // same formula as blinding light.
                int level = StatHelper.getEffect(player, Stat.wasHitWithLight).amplifier + 1;
                int time = StatHelper.getEffect(player, Stat.wasHitWithLight).duration;
                float density = 50.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0, 0, 0);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (LegendsHelper.isInDreamWorld(player) && !SuitCheckerHelper.isWearingFreddyKrueger(player)) {
                int level = 1;
                // Dream world fog has a fixed density of 0.05, or 0.02 when wearing the Freddy
                // Krueger suit.
                float density = 0.05F * level;
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0.0F, 0.0F, 1.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            } else if (LegendsHelper.isInDreamWorld(player) && SuitCheckerHelper.isWearingFreddyKrueger(player)) {
                int level = 1;
                float density = 0.02F * level;
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0.0F, 0.0F, 1.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }

            if (PlayerHelper.isInCoffin(player)) {
                int level = 30;
                // 0.05 × 30 = 1.5 gives near-zero visibility beyond a unit or so.
                float density = 0.05F * level;
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glColor3f(0, 0, 0);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
        }
    }
}
