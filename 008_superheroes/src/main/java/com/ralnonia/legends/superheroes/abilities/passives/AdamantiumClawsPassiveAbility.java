/*
 * Gives a player who passes the m_21023_(this) check an extra claw hit on melee attacks, a claw
 * parry on right click, and faster breaking of plant-like blocks, all only while
 * SuperHeroesPlayerHelper.isClawsOut is true. Right clicks on empty air or on an entity send
 * ServerPacketSyncRightClick(0) from the side whose level has f_46443_ set. handleServerRightClick
 * checks the cooldown held in the ISuperHeroesPlayer capability, sets it to 80 and plays
 * CLAWS_BLOCK. onAttackAttempt resets the animation framework and runs performCounter, which hits
 * every qualifying entity around the player.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BambooSaplingBlock;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AdamantiumClawsPassiveAbility extends LegendsPassiveAbility {
    public AdamantiumClawsPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
        // Each instance adds its own listeners, and every handler checks the event's player
        // against this instance with m_21023_(this), so players without this passive pass through
        // untouched.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickEntity);
        MinecraftForge.EVENT_BUS.addListener(this::onBreakSpeed);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        if (player.m_21023_(this)) {
            // Only the side whose level has f_46443_ set sends the packet, and action id 0 is the
            // only one used here.
            if (SuperHeroesPlayerHelper.isClawsOut(player) && player.m_9236_().f_46443_) {
                SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
            }
        }
    }

    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        // Forge fires EntityInteract once per hand, so filtering to MAIN_HAND keeps it to one
        // packet per click.
        if (event.getHand() == InteractionHand.MAIN_HAND) {
            if (player.m_21023_(this)) {
                if (SuperHeroesPlayerHelper.isClawsOut(player)) {
                    if (player.m_9236_().f_46443_) {
                        SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
                    }
                    // Cancelling happens on both sides whenever claws are out, so the entity's
                    // normal interaction is suppressed even where no packet is sent.
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        Player player = event.getEntity();
        if (player.m_21023_(this)) {
            if (!player.m_9236_().f_46443_) {
                if (SuperHeroesPlayerHelper.isClawsOut(player)) {
                    // Damage is the attacker's melee damage plus 2, so 7.0 melee gives 9.0F, dealt
                    // through the adamantiumClaws source; sounds and the bleed roll follow only if
                    // m_6469_ returns true.
                    if (event.getTarget().m_6469_(SuperHeroesDamageSource.adamantiumClaws(event.getEntity().m_9236_(),
                            event.getTarget(), event.getEntity(), 20, false, false),
                            (float) EntityHelper.getMeleeDamage(event.getEntity()) + 2)) {
                        if (event.getTarget() instanceof LivingEntity living) {
                            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1.0F, 1.0F);
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, 1.0F, 1.0F);
                            int rand = event.getEntity().m_9236_().f_46441_.m_188503_(10);
                            // Only draws of 0, 1 or 2 play the bleed sound, and bleeding is
                            // applied only to targets EntityHelper.hasBlood accepts.
                            if (rand <= 2) {
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 1.0F, 1.0F);
                                if (EntityHelper.hasBlood(living)) {
                                    EntityHelper.setBleeding(living, 40, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Player mining faster with claws
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();

        if (!(player.m_21023_(this) && SuperHeroesPlayerHelper.isClawsOut(player))) {
            return;
        }

        if (!isClawEfficientBlock(event.getState().m_60734_())) {
            return;
        }

        // The 1.0 floor keeps a slow original speed from shrinking the bonus: an original of 0.4
        // still yields 1.0 × 6 = 6.0, and Blocks.f_50033_ gets 12 instead of 6.
        float baseSpeed = Math.max(event.getOriginalSpeed(), 1.0f);
        float multiplier = event.getState().m_60713_(Blocks.f_50033_) ? 12.0f : 6.0f;

        // Taking the max with getNewSpeed means this never lowers a speed another listener already
        // raised.
        event.setNewSpeed(Math.max(event.getNewSpeed(), baseSpeed * multiplier));
    }

    public static void handleServerRightClick(Player player, int actionID) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(given0 -> {
            ISuperHeroesPlayer cap = (ISuperHeroesPlayer) given0;
            // A cooldown of exactly 0 allows a parry block; if any guard below fails, nothing
            // happens and no message is shown.
            if(cap.clawsBlockCooldown() == 0) {
                if(player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
                    if(!AnimationHelper.isInAnimation(player)) {
                        if(!EntityHelper.isCompletelyFrozen(player)) {
                            if(!EntityHelper.hasAbility(player, LegendsAbilities.STAGGERED.get())) {
                                if(!EntityHelper.hasAbility(player, LegendsAbilities.PRONE.get())) {
                                    // The cooldown is set to 80 as the block starts; the message
                                    // below divides by 20, so a fresh cooldown reads 4 seconds.
                                    cap.setclawsBlockCooldown(80);
                                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLAWS_BLOCK);
                                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAWS_EXTRACT, 1.0F, 1.0F);
                                }
                            }
                        }
                    }
                }
            }
            else if(cap.clawsBlockCooldown() > 0) {
                if(player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
                    if(!AnimationHelper.isInAnimation(player)) {
                        // Integer division truncates, so 79 shows 3 seconds and anything under 20
                        // shows 0 seconds.
                        player.m_213846_(Component.m_237113_(ChatFormatting.RED + "Claws Parry Cooldown: " + (cap.clawsBlockCooldown() / 20) + " seconds."));
                    }
                }
            }
        });
    }

    public void onAttackAttempt(Player player) {
        // Resetting the framework first lets CLAWS_PARRY replace an animation already playing,
        // such as CLAWS_BLOCK.
        AnimationHelper.resetFramework(player);
        performCounter(player);
    }

    private void performCounter(Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLAWS_PARRY);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1.0F, 1.0F);

        // Candidates are every LivingEntity in the player's bounding box grown by 6.0 on each
        // side; the nested checks skip entities failing m_142582_, the player itself, entities
        // m_7307_ reports, ArmorStands with m_31677_ set and tamables whose m_269323_ is this
        // player.
        for(LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6.0D))) {
            if(player.m_142582_(living)) {
                if(living != player && !player.m_7307_(living)) {
                    if(!(living instanceof ArmorStand && ((ArmorStand) living).m_31677_())) {
                        if(!(living instanceof TamableAnimal && ((TamableAnimal)living).m_269323_() == player)) {
                            // Each entity takes a flat 25.0F through the adamantiumClaws source,
                            // and the sound and debuffs follow only when m_6469_ returns true.
                            if(living.m_6469_(SuperHeroesDamageSource.adamantiumClaws(living.m_9236_(), living, player, 20, false, false), 25.0F)) {
                                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1.0F, 1.0F);

                                // The four effects, bleed sound and bleeding apply only where
                                // f_46443_ is false; this uses the two-argument setBleeding,
                                // unlike the three-argument call in onPlayerAttack.
                                if (!living.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 10);
                                    LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 10);
                                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 10);
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 1.0F, 1.0F);
                                    if (EntityHelper.hasBlood(living)) {
                                        EntityHelper.setBleeding(living, 40);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isClawEfficientBlock(Block block) {
        // Tags and the Blocks.f_50033_ test read the block's default state, so any state of a
        // listed block counts; the instanceof tests also admit subclasses of those block classes.
        return block.m_49966_().m_204336_(BlockTags.f_144280_) ||
                block.m_49966_().m_204336_(BlockTags.f_13089_) ||
                block.m_49966_().m_204336_(BlockTags.f_13035_) ||
                block.m_49966_().m_60713_(Blocks.f_50033_) ||
                block instanceof LeavesBlock ||
                block instanceof BushBlock ||
                block instanceof GrowingPlantBlock ||
                block instanceof BambooStalkBlock ||
                block instanceof BambooSaplingBlock;
    }
}
