package com.ralnonia.superheroes.handlers;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.entities.projectiles.EntityMjolnirStatue;
import com.ralnonia.legends.entities.projectiles.EntityStormbreakerStatue;
import com.ralnonia.legends.entities.projectiles.EntityWebShoot;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.ingots.ItemStainlessSteelIngot;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.characters.BlackFlash;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

// Event handlers that react to deaths, respawns, player ticks, dropped items, interactions
// and anvil updates, covering the Black Flash suit, the thrown hammers and the spider sense
// and constrict abilities.
public class SuperheroesCommonEventHandler {

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {

        if (event.entityLiving instanceof EntityLivingBase) {
            // Only a rider that is a web shot is removed when its host dies. Any other rider is
            // left in place.
            if (event.entityLiving.field_70153_n != null) {
                if (event.entityLiving.field_70153_n instanceof EntityWebShoot) {
                    event.entityLiving.field_70153_n.func_70106_y();
                }
            }
        }
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        GameRules gameRules = event.player.field_70170_p.func_82736_K();
        if (!event.player.field_70170_p.field_72995_K) {
            if (PlayerHelper.wasBlackFlash(event.player)) {
                // The suit is rebuilt only when the keepInventory rule is off and the player was
                // Black Flash before dying.
                if (!gameRules.func_82766_b("keepInventory")) {
                    PlayerHelper.setBlackFlash(event.player);
                    if (PlayerHelper.getBlackFlashType(event.player) == 1) {
                        // Type 1 takes altSuitItems 0 to 3 and type 2 takes 4 to 7, each matched
                        // to slots 4 down to 1. For type 2, slot 4 gets index 4 and slot 1 gets
                        // index 7. Any other type falls back to the base suit pieces.
                        event.player.func_70062_b(4, new ItemStack((Item) BlackFlash.altSuitItems.get(0)));
                        event.player.func_70062_b(3, new ItemStack((Item) BlackFlash.altSuitItems.get(1)));
                        event.player.func_70062_b(2, new ItemStack((Item) BlackFlash.altSuitItems.get(2)));
                        event.player.func_70062_b(1, new ItemStack((Item) BlackFlash.altSuitItems.get(3)));
                    } else if (PlayerHelper.getBlackFlashType(event.player) == 2) {
                        event.player.func_70062_b(4, new ItemStack((Item) BlackFlash.altSuitItems.get(4)));
                        event.player.func_70062_b(3, new ItemStack((Item) BlackFlash.altSuitItems.get(5)));
                        event.player.func_70062_b(2, new ItemStack((Item) BlackFlash.altSuitItems.get(6)));
                        event.player.func_70062_b(1, new ItemStack((Item) BlackFlash.altSuitItems.get(7)));
                    } else {
                        event.player.func_70062_b(4, new ItemStack(BlackFlash.blackflashHelmet));
                        event.player.func_70062_b(3, new ItemStack(BlackFlash.blackflashChest));
                        event.player.func_70062_b(2, new ItemStack(BlackFlash.blackflashLegs));
                        event.player.func_70062_b(1, new ItemStack(BlackFlash.blackflashBoots));
                    }
                    if (!event.player.field_70170_p.field_72995_K) {
                        // Each of the four inventory armor indexes 3 to 0 gets 900 damage, so the
                        // rebuilt suit does not come back at full durability.
                        event.player.field_71071_by.func_70440_f(3).func_77972_a(900, event.player);
                        event.player.field_71071_by.func_70440_f(2).func_77972_a(900, event.player);
                        event.player.field_71071_by.func_70440_f(1).func_77972_a(900, event.player);
                        event.player.field_71071_by.func_70440_f(0).func_77972_a(900, event.player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        GameRules gameRules = player.field_70170_p.func_82736_K();

        if (player != null) {
            if (!player.field_70170_p.field_72995_K && PlayerHelper.isBlackFlash(player)) {
                // The flag is cleared when the UUID list is null or does not contain this player's
                // UUID string. The checks below call isBlackFlash again rather than reusing this
                // result.
                if (PlayerHelper.getBlackFlashUUID() == null || (PlayerHelper.getBlackFlashUUID() != null && !PlayerHelper.getBlackFlashUUID().contains(player.func_110124_au().toString()))) {
                    LegendsProperties.IS_BLACK_FLASH.set(player, false);
                }
            }
            if (!player.field_70170_p.field_72995_K) {
                // Armor slots are matched by the suit name substring, so any item whose name
                // contains it is removed. Inventory items are removed only on an exact match with
                // one of the twelve listed suit items.
                if (!player.field_71075_bZ.field_75098_d && !PlayerHelper.isBlackFlash(player) && LegendsPacks.superheroes) {
                    // A stack whose item is null is skipped here and is never removed.
                    if (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && player.func_71124_b(4).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(4, null);
                    }
                    if (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && player.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(3, null);
                    }
                    if (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && player.func_71124_b(2).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(2, null);
                    }
                    if (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && player.func_71124_b(1).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash)) {
                        player.func_70062_b(1, null);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashHelmet)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashHelmet);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashChest)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashChest);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashLegs)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashLegs);
                    }
                    if (player.field_71071_by.func_146028_b(BlackFlash.blackflashBoots)) {
                        player.field_71071_by.func_146026_a(BlackFlash.blackflashBoots);
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(0))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(0));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(1))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(1));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(2))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(2));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(3))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(3));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(4))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(4));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(5))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(5));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(6))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(6));
                    }
                    if (player.field_71071_by.func_146028_b((Item) BlackFlash.altSuitItems.get(7))) {
                        player.field_71071_by.func_146026_a((Item) BlackFlash.altSuitItems.get(7));
                    }
                }
            }
        }

        // This block runs for Black Flash players whether or not the inventory-stripping block
        // above ran.
        if (PlayerHelper.isBlackFlash(player)) {
            if (player.field_71071_by.func_70445_o() != null) {
                // A suit item found on this stack both ends the Black Flash state and clears the
                // stack, with a chat notice.
                if (player.field_71071_by.func_70445_o().func_77977_a().contains(SuitInstanceHelper.blackflash)) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "You are no longer Black Flash."));
                    player.field_71071_by.func_70437_b(null);
                    PlayerHelper.resetBlackFlash(player);
                }
            }
            if (!player.field_70170_p.field_72995_K) {
                if (gameRules.func_82766_b(SuperHeroesGameRules.blackFlashArmorReset)) {
                    // An empty slot, or one holding a non-suit item, resets the player. Up to four
                    // resets can happen in the same tick, one per slot.
                    if (player.func_71124_b(4) == null || (player.func_71124_b(4) != null && player.func_71124_b(4).func_77973_b() != null && !player.func_71124_b(4).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                    if (player.func_71124_b(3) == null || (player.func_71124_b(3) != null && player.func_71124_b(3).func_77973_b() != null && !player.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                    if (player.func_71124_b(2) == null || (player.func_71124_b(2) != null && player.func_71124_b(2).func_77973_b() != null && !player.func_71124_b(2).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                    if (player.func_71124_b(1) == null || (player.func_71124_b(1) != null && player.func_71124_b(1).func_77973_b() != null && !player.func_71124_b(1).func_77973_b().func_77658_a().contains(SuitInstanceHelper.blackflash))) {
                        PlayerHelper.resetBlackFlash(player);
                    }
                }
            }
        }

        // This check also applies to Black Flash players, so a suit item on this stack is always
        // cleared for anyone who fails the field check.
        if (!player.field_71075_bZ.field_75098_d) {
            if (player.field_71071_by.func_70445_o() != null && player.field_71071_by.func_70445_o().func_77977_a().contains(SuitInstanceHelper.blackflash)) {
                player.field_71071_by.func_70437_b(null);
            }
        }
    }

    @SubscribeEvent
    public void onItemToss(ItemTossEvent event) {
        EntityPlayer player = event.player;
        // Suit items can never be tossed, whatever else happens below.
        if (event.entityItem.func_92059_d().func_77977_a().contains(SuitInstanceHelper.blackflash)) {
            event.setCanceled(true);
        }
        if (event.entityItem.func_92059_d().func_77973_b() instanceof ItemMjolnir) {
            // A statue is placed only when the drop counter is at or below zero and the player is
            // neither throwing the hammer nor passing the func_71039_bw check. Otherwise the toss
            // is cancelled.
            if (LegendsProperties.DROPPED_MJOLNIR.get(player) <= 0 && !LegendsProperties.HAMMER_THROW.get(player) && !player.func_71039_bw()) {
                if (!player.field_70170_p.field_72995_K) {
                    EntityMjolnirStatue entity = new EntityMjolnirStatue(player.field_70170_p);
                    Vec3 foo = player.func_70040_Z();
                    entity.func_70903_f(true);
                    entity.func_70778_a((PathEntity) null);
                    entity.func_70624_b((EntityLivingBase) null);
                    entity.func_70904_g(true);
                    entity.func_152115_b(player.func_110124_au().toString());
                    // The statue appears one block above the player's position, rotated from the
                    // look vector.
                    entity.func_70107_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v);
                    entity.setPlacementRotation(foo, 0);
                    player.field_70170_p.func_72838_d(entity);
                    // The random float is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch
                    // falls between about 0.92 and 1.375.
                    player.field_70170_p.func_72956_a(player, "sum:hammercatch", 0.5F, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    // Setting the counter to 1200 blocks the next statue drop until something else
                    // brings it back to zero or below.
                    LegendsProperties.DROPPED_MJOLNIR.set(player, 1200);
                }
            } else {
                event.setCanceled(true);
            }
            // A throw or use in progress always cancels the toss and zeroes the counter, even if a
            // statue was just placed.
            if (LegendsProperties.HAMMER_THROW.get(player) || player.func_71039_bw()) {
                if (LegendsProperties.DROPPED_MJOLNIR.get(player) != 0) {
                    LegendsProperties.DROPPED_MJOLNIR.set(player, 0);
                }
                event.setCanceled(true);
            }
        }
        if (event.entityItem.func_92059_d().func_77973_b() instanceof ItemStormbreaker) {
            // This follows the same rules as Mjolnir but uses its own counter, so the two hammers
            // do not block each other.
            if (LegendsProperties.DROPPED_STORMBREAKER.get(player) <= 0 && !LegendsProperties.HAMMER_THROW.get(player) && !player.func_71039_bw()) {
                if (!player.field_70170_p.field_72995_K) {
                    EntityStormbreakerStatue entity = new EntityStormbreakerStatue(player.field_70170_p);
                    Vec3 foo = player.func_70040_Z();
                    entity.func_70903_f(true);
                    entity.func_70778_a((PathEntity) null);
                    entity.func_70624_b((EntityLivingBase) null);
                    entity.func_70904_g(true);
                    entity.func_152115_b(player.func_110124_au().toString());
                    entity.func_70107_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v);
                    entity.setPlacementRotation(foo, 0);
                    player.field_70170_p.func_72838_d(entity);
                    player.field_70170_p.func_72956_a(player, "sum:hammercatch", 0.5F, 1.1f / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    LegendsProperties.DROPPED_STORMBREAKER.set(player, 1200);
                }
            } else {
                event.setCanceled(true);
            }
            if (LegendsProperties.HAMMER_THROW.get(player) || player.func_71039_bw()) {
                if (LegendsProperties.DROPPED_STORMBREAKER.get(player) != 0) {
                    LegendsProperties.DROPPED_STORMBREAKER.set(player, 0);
                }
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event) {
        EntityPlayer player = event.entityPlayer;
        World world = event.world;
        GameRules gameRules = world.func_82736_K();
        if (LegendsProperties.RECKLESSNESS.get(player) > 0) {
            if (!LegendsZones.isInLegendsZone(player)) {
                if (!player.field_70170_p.field_72995_K) {
                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                        // The explosion is centred on the clicked coordinates with strength 0.5.
                        // It happens only outside Legends zones, on the server side, and when
                        // non-destructive mode is off.
                        player.field_70170_p.func_72876_a(player, event.x, event.y, event.z, 0.5F, true);
                    }
                }
            }
        }
        if (StatHelper.isAbilityActive(player, Stat.spiderSense)) {
            // Only an empty hand can trigger the roll.
            if (player.func_71045_bC() == null) {
                // Rolling from block or air clicks requires an alert value from 50 to 60
                // inclusive, which is narrower than the 30 to 60 window allowed for entity
                // interactions.
                if (PlayerHelper.getSpiderSenseAlert(player) <= 60 && PlayerHelper.getSpiderSenseAlert(player) >= 50) {
                    if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR || event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                        TimedAbility.roll.start(player, 10);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onRolesInteract(EntityInteractEvent event) {
        if (StatHelper.isAbilityActive(event.entityPlayer, Stat.spiderSense)) {
            if (event.entityPlayer.func_71045_bC() == null) {
                if (PlayerHelper.getSpiderSenseAlert(event.entityPlayer) <= 60 && PlayerHelper.getSpiderSenseAlert(event.entityPlayer) >= 30) {
                    TimedAbility.roll.start(event.entityPlayer, 10);
                }
            }
        }
        // This pulse has no side check, so it fires for every entity interaction while energy is
        // stored and the player is neither staggered nor frozen.
        if (LegendsProperties.KINETIC_ENERGY_STORED.get(event.entityPlayer) > 0 && !StatHelper.isAbilityActive(event.entityPlayer, Stat.staggered) && !StatHelper.isAbilityActive(event.entityPlayer, Stat.frozen)) {
            PowersHandler.energyPulse(event.entityPlayer, 5);
        }
        if (LegendsProperties.CONSTRICT.get(event.entityPlayer) > 0) {
            if (!event.entityPlayer.field_70170_p.field_72995_K) {
                // Constrict starts only when both of these fields on the player are null.
                if (event.entityPlayer.field_70153_n == null && event.entityPlayer.field_70154_o == null) {
                    if (event.target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(event.entityPlayer, (EntityPlayer) event.target)) {
                            if (!((EntityPlayer) event.target).field_71075_bZ.field_75098_d) {
                                // A player target is skipped while in the same guild, while
                                // passing the field_75098_d check, while not solid, or while a
                                // teleport or bifrost counter is still above zero.
                                if (PlayerHelper.isSolid((EntityPlayer) event.target) && LegendsProperties.DRACULA_TELEPORT.get((EntityPlayer) event.target) <= 0 && LegendsProperties.BIFROST.get((EntityPlayer) event.target) <= 0) {
                                    event.entityPlayer.func_70078_a(event.target);
                                }
                            }
                        }
                    } else if (!(event.target instanceof EntityPlayer)) {
                        // Non-player targets are constricted without any of the checks that apply
                        // to players.
                        event.entityPlayer.func_70078_a(event.target);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onAnvil(AnvilUpdateEvent event) {
        // The two stacks must have equal counts. For example, 16 ingots with 16 of the other item
        // give 16 Asgardian steel.
        if (event.left.func_77973_b() instanceof ItemStainlessSteelIngot
                && (event.right.func_77973_b() == Items.field_151065_br && event.left.field_77994_a == event.right.field_77994_a)) {
            event.output = new ItemStack(RegisterItemsSuperHeroes.asgardianSteel, event.left.field_77994_a);
            // The cost is two per item, so 16 items cost 32.
            event.cost = event.left.field_77994_a * 2;
        }
    }
}
