package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.blocks.BlockLegendsFire;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockSign;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Forge event subscriber for player interactions. Both handlers run for every interact action on
 * both sides, so each block below checks the action and the field_72995_K flag itself.
 */
public class LegendsCommonEventHandler {

    /**
     * Checks run in order and never return early. A setCanceled call does not stop the later
     * blocks, so cancelled clicks still end powers and clear flags.
     */
    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        GameRules gameRules = world.func_82736_K();
        // Runs before any check, on both sides and for every action, so rightClicking is refreshed
        // (duration 5, amplifier 0) even when the event is later cancelled.
        StatHelper.addEffect(player, Stat.rightClicking, 5, 0);

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsHelper.isBlockChair(world, event.x, event.y, event.z)) {
                // Sitting needs all of these: the sit rule on, field_72995_K false, the chair
                // within 2.0 of the player, and func_71045_bC() null.
                if (player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.sit) && !player.field_70170_p.field_72995_K && LegendsHelper.getDistanceToEntity(player, Vec3.func_72443_a(event.x, event.y, event.z)) <= 2.0d && player.func_71045_bC() == null) {
                    // Moves the player to the block centre, e.g. chair at (10, 64, -3) gives
                    // (10.5, 64.5, -2.5).
                    player.func_70634_a(event.x + 0.5F, event.y + 0.5F, event.z + 0.5F);
                    PlayerHelper.setAction(player, "sitting");
                    PlayerHelper.setInChair(player, true);
                }
            }
        }

        if (StatHelper.isAbilityActive(player, Stat.strength) && event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
            // The amplifier counts from 0, so this needs an amplifier of 24 or more. An active
            // wallPunch works as a cooldown: while its 100-length effect lasts, no further punch
            // fires.
            if (StatHelper.getEffect(player, Stat.strength).amplifier + 1 >= 25 && !StatHelper.isAbilityActive(player, Stat.wallPunch)) {
                if (player.func_70093_af() && player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() == null) {
                    // Added on both sides, but the explosion below happens only where
                    // field_72995_K is false, so the cooldown starts even when destruction is
                    // blocked by the rule or a zone.
                    StatHelper.addEffect(player, Stat.wallPunch, 100, 0);
                    if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                        player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 3.0F, true);
                    }
                }
            }
        }

        // With canPlaceBlocks off, right-clicking a block with an ItemBlock is cancelled unless
        // field_75098_d is set.
        if (!event.world.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.canPlaceBlocks)) {

            if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && !player.field_71075_bZ.field_75098_d && player.func_71045_bC() != null) {

                if (player.func_71045_bC().func_77973_b() instanceof ItemBlock) {

                    event.setCanceled(true);
                }
            }
        }

        if (!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsHelper.isBlockChest(world, event.x, event.y, event.z)) {
                TileEntity tileentity = world.func_147438_o(event.x, event.y, event.z);
                if (tileentity instanceof TileEntityChest) {
                    TileEntityChest chest = (TileEntityChest) tileentity;
                    // The chest's facing decides where its access sign is looked for
                    if (chest.func_145832_p() == 2) {
                        // Only the neighbour on the chest's facing side is checked, and only if
                        // both the block and its tile entity are signs. Metadata other than 2 to 5
                        // skips the access check.
                        if (world.func_147439_a(event.x, event.y, event.z - 1) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z - 1);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    } else if (chest.func_145832_p() == 3) {
                        if (world.func_147439_a(event.x, event.y, event.z + 1) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x, event.y, event.z + 1);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    } else if (chest.func_145832_p() == 4) {
                        if (world.func_147439_a(event.x - 1, event.y, event.z) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x - 1, event.y, event.z);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    } else if (chest.func_145832_p() == 5) {
                        if (world.func_147439_a(event.x + 1, event.y, event.z) instanceof BlockSign) {
                            TileEntity tileentity1 = world.func_147438_o(event.x + 1, event.y, event.z);
                            if (tileentity1 instanceof TileEntitySign) {
                                TileEntitySign sign = (TileEntitySign) tileentity1;
                                if (!LegendsHelper.canAccessChest(event.entityPlayer, sign)) {
                                    event.setCanceled(true);
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!event.world.field_72995_K && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsHelper.isBlockSign(world, event.x, event.y, event.z)) {
                if (player.func_71045_bC() != null) {
                    // Clicks on signs with these items are cancelled on the non-remote side only.
                    if (player.func_71045_bC().func_77973_b() == RegisterItemsHorror.ringOfEmodiment ||
                            player.func_71045_bC().func_77973_b() == RegisterItems.shades ||
                            player.func_71045_bC().func_77973_b() instanceof IBatgadget) {
                        event.setCanceled(true);
                    }
                }
            }
        }

        if (event.entityPlayer.func_70644_a(LegendsEffects.caffeineBoost)) {
            if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && world.func_147439_a(event.x, event.y, event.z) instanceof BlockBed) {
                // The message is sent and the bed click cancelled on whichever side handles the
                // event.
                event.entityPlayer.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't sleep while on a caffeine high."));
                event.setCanceled(true);
            }
        }

        if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
            // WALL_BREAK is a one-shot. wallBreak(player, false) runs on every left-click while it
            // is set, whether or not the explosion (strength 2.0) was allowed.
            if (LegendsProperties.WALL_BREAK.get(player)) {
                if (player.field_70170_p.func_147439_a(event.x, event.y, event.z) != Blocks.field_150357_h && !player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player))
                    player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 2.0F, true);
                PowersHandler.wallBreak(player, false);
            }
        }

        // Not limited to any action, so any interaction while WORLD_BREAKER is above 0 makes a
        // strength 1.0 explosion at event.x/y/z. A changed size or a Legends zone blocks it.
        if (LegendsProperties.WORLD_BREAKER.get(player) > 0) {
            if (!LegendsProperties.SIZE_CHANGED.get(player) && !LegendsZones.isInLegendsZone(player)) {
                if (!player.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                    player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 1.0F, true);
                }
            }
        }

        if (PlayerHelper.hasESP(player)) {
            if (player.func_71045_bC() == null) {
                // The roll only starts while the alert value is between 50 and 60 inclusive.
                if (PlayerHelper.getESPAlert(player) <= 60 && PlayerHelper.getESPAlert(player) >= 50) {
                    if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                        TimedAbility.roll.start(player, 10);
                    }
                }
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // The target is released first, then pickup(player, 0, null) ends the power. Unlike
            // the powers below, this only ends on a block click.
            if (PlayerHelper.getPickupTarget(player) != null) {
                PlayerHelper.getPickupTarget(player).func_70078_a((Entity) null);
                PowersHandler.pickup(player, 0, null);
            }
        }

        // From here on, a right-click on air or a block ends each active power or clears its flag.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getLiftTarget(player) != null || LegendsProperties.FORCE_LIFT.get(player)) {
                PowersHandler.forceLift(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getChokeTarget(player) != null || LegendsProperties.FORCE_CHOKE.get(player)) {
                PowersHandler.forceChoke(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getCrushTarget(player) != null || LegendsProperties.FORCE_CRUSH.get(player)) {
                PowersHandler.forceCrush(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.FORCE_SPHERE.get(player)) {
                PowersHandler.forceSphere(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.FORCE_BARRIER.get(player)) {
                PowersHandler.forceBarrier(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.CORRUPT_CRYSTAL.get(player)) {
                LegendsProperties.CORRUPT_CRYSTAL.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.CLEANSE_CRYSTAL.get(player)) {
                LegendsProperties.CLEANSE_CRYSTAL.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player)) {
                LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getLightningLiftTarget(player) != null || LegendsProperties.LIGHTNING_LIFT.get(player)) {
                PowersHandler.lightningGrenadeLift(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getRevitalizeTarget(player) != null || LegendsProperties.REVITALIZE.get(player)) {
                PowersHandler.revitalize(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.FORCE_ABSORB.get(player)) {
                LegendsProperties.FORCE_ABSORB.set(player, false);
            }
        }

        // Phasing ends only on an air click, and vibrating is cleared with it.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR) {
            if (LegendsProperties.PHASING.get(player)) {
                LegendsProperties.PHASING.set(player, false);
                if (PlayerHelper.isVibrating(player)) {
                    PlayerHelper.setVibrating(player, false);
                }
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.TRANSVECTION.get(player)) {
                LegendsProperties.TRANSVECTION.set(player, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // Only a positive count is reset, so 0 stays 0 and negative values are kept.
            if (LegendsProperties.BLOOD_DRAIN.get(player) > 0) {
                LegendsProperties.BLOOD_DRAIN.set(player, 0);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getBloodbendingTarget(player) != null || LegendsProperties.BLOODBENDING.get(player)) {
                PowersHandler.bloodbending(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (PlayerHelper.getBloodStrangleTarget(player) != null || LegendsProperties.BLOOD_STRANGLE.get(player)) {
                PowersHandler.bloodStrangle(player, false, null);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (LegendsProperties.TELEKINETIC_LIFT.get(player) > 0) {
                LegendsProperties.TELEKINETIC_LIFT.set(player, 0);
            }
        }
    }

    /**
     * Second interact subscriber. Its cancellations also do not stop its later blocks.
     */
    @SubscribeEvent
    public void onRolesInteract(PlayerInteractEvent event) {
        if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) {
            int x = event.x;
            int y = event.y;
            int z = event.z;

            // Step to the block next to the clicked face
            if (event.face == 0) y -= 1;
            if (event.face == 1) y += 1;
            if (event.face == 2) z -= 1;
            if (event.face == 3) z += 1;
            if (event.face == 4) x -= 1;
            if (event.face == 5) x += 1;

            if (event.world.func_147439_a(x, y, z) instanceof BlockLegendsFire) {
                event.world.func_72889_a(event.entityPlayer, 1004, x, y, z, 0);
                event.world.func_147468_f(x, y + 1, z);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // Any block right-click while crawling ends the crawl.
            if (PlayerHelper.isCrawling(event.entityPlayer)) {
                PowersHandler.crawl(event.entityPlayer, false);
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            // A player who is not solid cannot right-click blocks at all.
            if (!PlayerHelper.isSolid(event.entityPlayer)) {
                event.setCanceled(true);
            }
        }

        if (event.entityPlayer.func_71045_bC() != null) {
            if (event.entityPlayer.func_71045_bC().func_77973_b() == Items.field_151102_aT) {
                if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                    if (event.world.func_147439_a(event.x, event.y, event.z) == Blocks.field_150349_c && !event.entityPlayer.field_70170_p.field_72995_K) {
                        // nextInt(100) < 5 passes for 0 to 4, a 5 in 100 chance of spawning 4
                        // ants.
                        if (event.world.field_73012_v.nextInt(100) < 5) {
                            for (int j = 0; j < 4; j++) {
                                EntityAnt entity = new EntityAnt(event.entityPlayer.field_70170_p);
                                // Each ant is offset 0.1 to 1.1 on x and z from the player and
                                // takes the player's field_70177_z.
                                entity.func_70012_b(event.entityPlayer.field_70165_t + (0.1F + (Math.random() * 1)), event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v + (0.1F + (Math.random() * 1)), event.entityPlayer.field_70177_z, 0.0F);
                                event.entityPlayer.field_70170_p.func_72838_d(entity);
                            }
                        }
                        // One item is taken on every qualifying click, whether or not ants
                        // spawned.
                        event.entityPlayer.field_71071_by.func_146026_a(Items.field_151102_aT);
                    }
                }
            }
        }

        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
            if (event.world.func_147439_a(event.x, event.y, event.z) == RegisterBlocks.soulSoil && event.entityPlayer.func_71045_bC() != null) {
                if (event.entityPlayer.func_71045_bC().func_77973_b() == Items.field_151033_d) {
                    // The pitch is 0.8 to 1.2. Neither side nor item use is checked here, so the
                    // fire is set on both sides without consuming anything.
                    event.world.func_72908_a((double) event.x + 0.5D, (double) event.y + 0.5D, (double) event.z + 0.5D, "fire.ignite", 1.0F, event.world.field_73012_v.nextFloat() * 0.4F + 0.8F);
                    event.world.func_147449_b(event.x, event.y + 1, event.z, RegisterBlocks.soulFire);
                }
            }
        }

        // Applies to every action. While suit switching is not allowed, any interaction holding
        // ItemArmor is cancelled.
        if (event.action != null) {
            if (!LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(event.entityPlayer)) {
                if (event.entityPlayer.func_71045_bC() != null) {
                    if (event.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemArmor) {
                        event.setCanceled(true);
                    }
                }
            }
        }
    }
}
