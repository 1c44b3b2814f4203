package com.ralnonia.legends.handlers;

import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.starwars.client.gui.sabermodifier.ContainerSaberModifier;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesGameRules;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

public class LegendsCommonEventHandler {
    @SubscribeEvent
    public void breakSpeed(PlayerEvent.BreakSpeed breakSpeed) {
        // The result of this call is discarded, so the line leaves the event unchanged.
        breakSpeed.entityPlayer.field_70170_p.func_82736_K();

        // The else-if chain gives IKiller characters priority over speedsters, and speedsters over
        // the strength ability, so at most one of these three branches sets the speed.
        if(LegendsHelper.getCharacter(breakSpeed.entityPlayer) instanceof IKiller) {
            // Killers get the fixed speed only while field_82175_bq is set, and never on
            // Blocks.field_150357_h.
            if(breakSpeed.entityPlayer.field_82175_bq
                    && breakSpeed.entityPlayer.field_70170_p.func_147439_a(breakSpeed.x,breakSpeed.y,breakSpeed.z) != Blocks.field_150357_h) {

                if(!breakSpeed.entityPlayer.field_71075_bZ.field_75098_d) {
                    breakSpeed.newSpeed = 5;
                }
            }
        }
        else if(PlayerHelper.isSpeedster(breakSpeed.entityPlayer)) {
            // This uses the same conditions and the same fixed speed of 5 as the IKiller branch.
            if(breakSpeed.entityPlayer.field_82175_bq
                    && breakSpeed.entityPlayer.field_70170_p.func_147439_a(breakSpeed.x,breakSpeed.y,breakSpeed.z) != Blocks.field_150357_h) {

                if(!breakSpeed.entityPlayer.field_71075_bZ.field_75098_d) {
                    breakSpeed.newSpeed = 5;
                }
            }
        }
        else if(AbilityHelper.isAbilityActive(breakSpeed.entityPlayer, Ability.strength)) {
            // Strength changes the speed only from amplifier 23 upward, where amplifier + 1 >= 24.
            // Below that, the event keeps its own value.
            if(AbilityHelper.getEffect(breakSpeed.entityPlayer, Ability.strength.id).amplifier + 1 >=24) {
                if(breakSpeed.entityPlayer.field_70170_p.func_147439_a(breakSpeed.x,breakSpeed.y,breakSpeed.z) != Blocks.field_150357_h) {

                    if (!breakSpeed.entityPlayer.field_71075_bZ.field_75098_d) {
                        // The speed tracks the amplifier: amplifier 23 gives 24 and amplifier 30
                        // gives 31. Unlike the other branches, this one does not check
                        // field_82175_bq.
                        breakSpeed.newSpeed = (AbilityHelper.getEffect(breakSpeed.entityPlayer, Ability.strength.id).amplifier + 1);
                    }
                }
            }
        }




        // This check runs after all character branches, so an active chainsaw in cut mode
        // overrides whatever speed they set with 20.
        if(breakSpeed.entityPlayer.func_71045_bC() != null) {
            if(breakSpeed.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemChainsaw) {
                if(ItemChainsaw.isActive(breakSpeed.entityPlayer.func_71045_bC())) {
                    if(ItemChainsaw.isInCutMode(breakSpeed.entityPlayer.func_71045_bC())) {
                        breakSpeed.newSpeed = 20;
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onGameRules(WorldEvent.Load worldEvent) {
        World world = worldEvent.world;
        // Worlds whose func_82736_K returns null get no defaults.
        GameRules rules = world.func_82736_K();
        if(rules != null) {
            // Each rule gets its default only where func_82765_e is false for its key, so a value
            // already present is not overwritten on load.
            if(!rules.func_82765_e(LegendsGameRules.nonDestructiveMode)) {
                rules.func_82769_a(LegendsGameRules.nonDestructiveMode, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.healthBoost)) {
                rules.func_82769_a(LegendsGameRules.healthBoost, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.noClipping)) {
                rules.func_82769_a(LegendsGameRules.noClipping, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.forceTP)) {
                rules.func_82769_a(LegendsGameRules.forceTP, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.stealth)) {
                rules.func_82769_a(LegendsGameRules.stealth, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.blockSpread)) {
                rules.func_82769_a(LegendsGameRules.blockSpread, "false");
            }
            // creatureSpawning and doCreatureSpawning are separate keys with opposite defaults.
            // onCreatureSpawn reads only doCreatureSpawning.
            if(!rules.func_82765_e(LegendsGameRules.creatureSpawning)) {
                rules.func_82769_a(LegendsGameRules.creatureSpawning, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.blockEntities)) {
                rules.func_82769_a(LegendsGameRules.blockEntities, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.knockback)) {
                rules.func_82769_a(LegendsGameRules.knockback, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.blindness)) {
                rules.func_82769_a(LegendsGameRules.blindness, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.freezing)) {
                rules.func_82769_a(LegendsGameRules.freezing, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.weaponRestrictions)) {
                rules.func_82769_a(LegendsGameRules.weaponRestrictions, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.breakBlocks)) {
                rules.func_82769_a(LegendsGameRules.breakBlocks, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.pickPocketing)) {
                rules.func_82769_a(LegendsGameRules.pickPocketing, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.staticIce)) {
                rules.func_82769_a(LegendsGameRules.staticIce, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.friendlyFire)) {
                rules.func_82769_a(LegendsGameRules.friendlyFire, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.safeOuterSpace)) {
                rules.func_82769_a(LegendsGameRules.safeOuterSpace, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.specials)) {
                rules.func_82769_a(LegendsGameRules.specials, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.sit)) {
                rules.func_82769_a(LegendsGameRules.sit, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.progression)) {
                rules.func_82769_a(LegendsGameRules.progression, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.worldBossBar)) {
                rules.func_82769_a(LegendsGameRules.worldBossBar, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.noEvents)) {
                rules.func_82769_a(LegendsGameRules.noEvents, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.slowmo)) {
                rules.func_82769_a(LegendsGameRules.slowmo, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.quests)) {
                rules.func_82769_a(LegendsGameRules.quests, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.legacy)) {
                rules.func_82769_a(LegendsGameRules.legacy, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.isInvincible)) {
                rules.func_82769_a(LegendsGameRules.isInvincible, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.canPlaceBlocks)) {
                rules.func_82769_a(LegendsGameRules.canPlaceBlocks, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.doCreatureSpawning)) {
                rules.func_82769_a(LegendsGameRules.doCreatureSpawning, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.generateModdedOres)) {
                rules.func_82769_a(LegendsGameRules.generateModdedOres, "true");
            }
            if(!rules.func_82765_e(LegendsGameRules.limitSpeed)) {
                rules.func_82769_a(LegendsGameRules.limitSpeed, "false");
            }
            if(!rules.func_82765_e(LegendsGameRules.canCollectSouls)) {
                rules.func_82769_a(LegendsGameRules.canCollectSouls, "true");
            }
            // Rules from SuperHeroesGameRules are also seeded here, whether or not that pack is
            // loaded.
            if(!rules.func_82765_e(SuperHeroesGameRules.speedForce)) {
                rules.func_82769_a(SuperHeroesGameRules.speedForce, "true");
            }
            if(!rules.func_82765_e(SuperHeroesGameRules.detachMarks)) {
                rules.func_82769_a(SuperHeroesGameRules.detachMarks, "true");
            }
        }

    }




    @SubscribeEvent
    public void onCreatureSpawn(LivingSpawnEvent.CheckSpawn checkSpawn) {
        GameRules rules = checkSpawn.entity.field_70170_p.func_82736_K();



        // When doCreatureSpawning is false, every non-player living entity is denied its spawn
        // check. Players are never denied.
        if(!rules.func_82766_b(LegendsGameRules.doCreatureSpawning)) {
            if(checkSpawn.entity instanceof EntityLivingBase) {
                if(!(checkSpawn.entity instanceof EntityPlayer)) {
                    checkSpawn.setResult(Event.Result.DENY);
                }
            }
        }




    }

    @SubscribeEvent
    public void onEntityDrop(LivingDropsEvent entityDrop) {
        // The extra drop applies only when the superheroes pack is loaded.
        if(LegendsPacks.superheroes) {
            if(entityDrop.entityLiving instanceof EntityCaveSpider) {
                // There is a 1-in-2 chance of a drop, and the stack then holds 1 or 2 silk
                // (nextInt(2)+1). The item goes into the world directly and is not added to the
                // event's drop list.
                if(entityDrop.entityLiving.field_70170_p.field_73012_v.nextInt(2) == 0) {
                    entityDrop.entityLiving.func_145779_a(RegisterItemsSuperHeroes.radioactiveSilk, entityDrop.entityLiving.field_70170_p.field_73012_v.nextInt(2)+1);
                }
            }
        }



    }

    @SubscribeEvent
    public void onCrafted(cpw.mods.fml.common.gameevent.PlayerEvent.ItemCraftedEvent craftedEvent) {
        if(craftedEvent.player.field_71070_bA != null) {
            // Crafting in the saber modifier hands back the extra result slots and the leftover
            // matrix items to the player's inventory.
            if(craftedEvent.player.field_71070_bA instanceof ContainerSaberModifier) {
                ContainerSaberModifier containerSaberModifier = (ContainerSaberModifier) craftedEvent.player.field_71070_bA;
                // The result of this call is discarded, so the line has no effect on the returned
                // items.
                containerSaberModifier.craftMatrix.func_70301_a(0);

                if(containerSaberModifier.craftResult.func_70301_a(1) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftResult.func_70301_a(1));
                }
                if(containerSaberModifier.craftResult.func_70301_a(2) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftResult.func_70301_a(2));
                }

                // Matrix slot 0 is returned only when result slot 0 also holds an item. Slots 1
                // and 2 are returned whenever they are non-null.
                if(containerSaberModifier.craftMatrix.func_70301_a(0) != null) {
                    if(containerSaberModifier.craftResult.func_70301_a(0) != null) {
                        craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftMatrix.func_70301_a(0));
                    }
                }
                if(containerSaberModifier.craftMatrix.func_70301_a(1) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftMatrix.func_70301_a(1));
                }
                if(containerSaberModifier.craftMatrix.func_70301_a(2) != null) {
                    craftedEvent.player.field_71071_by.func_70441_a(containerSaberModifier.craftMatrix.func_70301_a(2));
                }
            }
        }

        // This branch applies only to inventories named "Result". Crafting concrete there adds one
        // stack of Items.field_151133_ar to the player's inventory.
        if(craftedEvent.craftMatrix.func_145825_b().equals("Result")) {
            if(craftedEvent.craftMatrix.func_70301_a(0) != null) {
                if(craftedEvent.craftMatrix.func_70301_a(0).func_77973_b() == Item.func_150898_a(RegisterBlocks.concrete)) {
                    craftedEvent.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar));
                }
            }
        }
    }



    @SubscribeEvent
    public void onEntitySetTarget(LivingSetAttackTargetEvent setAttackTargetEvent) {
        if(setAttackTargetEvent.target != null) {
            if(setAttackTargetEvent.target instanceof EntityPlayer) {
                // A mob whose func_94060_bK is the targeted player keeps its target.
                if(setAttackTargetEvent.entityLiving.func_94060_bK() != setAttackTargetEvent.target) {
                    EntityPlayer playerTarget = (EntityPlayer) setAttackTargetEvent.target;
                    // Hiding applies while the player is invisible, cloaking, or wearing the
                    // Freddy Krueger suit inside the dream world.
                    if (PlayerHelper.isInvisible(playerTarget) || (PlayerHelper.isCloaking(playerTarget)) || ((SuitCheckerHelper.isWearingFreddyKrueger(playerTarget) && LegendsHelper.isInDreamWorld(playerTarget)))) {

                        if(setAttackTargetEvent.entity instanceof EntityLiving) {
                            // The target is cleared only if the mob is currently aimed at this
                            // player, which leaves other targets alone.
                            if (((EntityLiving) setAttackTargetEvent.entity).func_70638_az() == playerTarget) {
                                ((EntityLiving) setAttackTargetEvent.entity).func_70624_b(null);
                            }
                        }
                        // Hypnosis control is reached only when one of the hiding conditions above
                        // also holds. It then clears the mob's target unconditionally, except for
                        // IKaiju mobs.
                        if (AbilityHelper.isAbilityActive(playerTarget, Ability.hypnosisControl)) {
                            if (setAttackTargetEvent.entity instanceof EntityLiving) {
                                if (!(setAttackTargetEvent.entity instanceof IKaiju)) {
                                    ((EntityLiving) setAttackTargetEvent.entity).func_70624_b(null);
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockOverlayEvent blockOverlayEvent) {
        EntityPlayer player = blockOverlayEvent.player;
        if(!PlayerHelper.isSolid(player)) {
            // For non-solid players, only the BLOCK overlay is cancelled, so other overlay types
            // still render.
            if(blockOverlayEvent.overlayType == RenderBlockOverlayEvent.OverlayType.BLOCK) {
                blockOverlayEvent.setCanceled(true);
            }
        }

    }

    @SubscribeEvent
    public void onDreamWorld(LivingEvent.LivingUpdateEvent updateEvent) {
        // The result of this call is discarded, so the line has no effect on the update.
        updateEvent.entity.field_70170_p.func_82736_K();

        if(updateEvent.entity instanceof EntityPlayer) {
            EntityPlayer dreamer = (EntityPlayer)updateEvent.entity;
            // Voided abilities or stay-awake force the player out of the dream world immediately,
            // with argument 0.
            if((PlayerHelper.areAbilitiesVoid(dreamer) || AbilityHelper.isAbilityActive(dreamer, Ability.stayAwake))
                    && LegendsHelper.isInDreamWorld(dreamer)) {
                PowersHandler.leaveDreamWorld(dreamer, 0);
            }


            if(AbilityHelper.isAbilityActive(dreamer, Ability.dreamDemon)) {
                if(!LegendsHelper.isInDreamWorld(dreamer)) {
                    // Outside the dream world, dream demons get the incr(dreamer, 40, 1) call once
                    // every 20 ticks of LegendsHelper.getTicks.
                    if(LegendsHelper.getTicks(dreamer) % 20 == 0) {
                        LegendsPropertyModifier.incr(dreamer, 40, 1);
                    }
                }
                // A nightmare level of 0 or below expels the demon with argument 20. Entry happens
                // only at exactly 100, so levels from 1 to 99 change nothing.
                if(PlayerHelper.getNightmareLevel(dreamer) <= 0) {
                    if(LegendsHelper.isInDreamWorld(dreamer)) {
                        PowersHandler.leaveDreamWorld(dreamer, 20);
                    }
                }
                else{
                    if(!LegendsHelper.isInDreamWorld(dreamer)) {
                        if(PlayerHelper.getNightmareLevel(dreamer) == 100) {
                            PowersHandler.enterDreamWorld(dreamer);
                        }
                    }
                }

                // The dream-world state is read again here, so on the tick the demon enters, no
                // other players are expelled.
                if(!LegendsHelper.isInDreamWorld(dreamer)) {
                    // The search box is the demon's bounding box grown by 50 on every axis.
                    List entities = dreamer.field_70170_p.func_72839_b(dreamer, dreamer.field_70121_D.func_72314_b(50, 50, 50));
                    for(int p = 0; p < entities.size(); p++) {
                        Entity ent = (Entity) entities.get(p);
                        if(ent instanceof EntityPlayer) {
                            if(LegendsHelper.isInDreamWorld((EntityPlayer) ent)) {
                                // Dream masters are exempt. Every other player nearby who is in
                                // the dream world is pulled out while the demon stays outside it.
                                if(!PlayerHelper.isDreamMaster((EntityPlayer) ent)) {
                                    PowersHandler.leaveDreamWorld((EntityPlayer) ent, 0);
                                }
                            }
                        }
                    }
                }




            }


        }
    }
}
