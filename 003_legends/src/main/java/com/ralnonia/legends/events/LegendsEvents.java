/*
 * Wires the mod's abilities, capabilities and world events into Forge game events through static
 * handlers. Most handlers look up the affected entity's active abilities and pass the event to
 * each one, or update counters held in player, living-entity, trail, auth and equipment
 * capabilities. The living update handler carries most per-tick work: trail points, status
 * counters, damage-over-time effects, ability and animation updates, and resets for frozen or
 * unconscious entities. Damage handlers cancel or rescale hits based on ability levels. Other
 * handlers add scroll drops, a villager trade and the server-side loop that starts and updates
 * world events.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.abilities.passives.WallCrawlingAbility;
import com.ralnonia.legends.abilities.passives.WallRunningAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.SuitType;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.equipment.ILegendsEquipment;
import com.ralnonia.legends.data.equipment.LegendsEquipmentProvider;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.living.trail.EntityTrailProvider;
import com.ralnonia.legends.data.living.trail.IEntityTrail;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.IPlayerAuthN;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.data.player.PlayerAuthNProvider;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSyncOnEquip;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.LegendsTickrate;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScrollHelper;
import com.ralnonia.legends.utils.client.SoundClientHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;
import com.ralnonia.legends.world.events.LegendsEvent;
import com.ralnonia.legends.world.events.LegendsEventManager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for the "legendsmod" id, so Forge calls every static handler below directly, with no
 * instance state apart from the shared wasMoving map.
 */
@Mod.EventBusSubscriber(modid = "legendsmod")
public class LegendsEvents {
    /**
     * Last known movement flag per player UUID, read and written by onTick so the lightning
     * transition sound plays only on a change from not moving to moving. Entries are added and
     * overwritten but never removed here.
     */
    private static final Map<UUID, Boolean> wasMoving = new HashMap<>();

    /**
     * Login clears the player's abilities before any capability logic runs, so nothing from the
     * saved state stays active. Every login shows the early-access warning, and only a first login
     * adds the purple message and the SUNDER sound.
     */
    @SubscribeEvent
    public static void onLogIn(PlayerEvent.PlayerLoggedInEvent event) {
        LegendsAbilities.clearAbilities(event.getPlayer());
        event.getPlayer().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            event.getPlayer().m_6352_(new TextComponent(ChatFormatting.RED +
                    "The Legends Mod is still in early access. Many features are not yet complete and subject to change."), event.getPlayer().m_142081_());
            // isFirstLogIn is read before cap.onLogIn() is called, so this branch sees the flag as
            // it was stored for this login.
            if (cap.isFirstLogIn()){
                event.getPlayer().m_6352_(new TextComponent(""), event.getPlayer().m_142081_());
                event.getPlayer().m_6352_(new TextComponent(ChatFormatting.DARK_PURPLE  + LegendsTextFormat.bold +"You feel the sundering of the realm as you enter the world..."), event.getPlayer().m_142081_());
                LegendsSounds.playSoundAtEntity(event.getPlayer(), LegendsSounds.SUNDER, 1F, 1F);
            }
            cap.onLogIn();
        });
        // The auth capability is notified separately from the player capability; each runs only if
        // that capability is present.
        event.getPlayer().getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(capability -> {
            ((IPlayerAuthN)capability).onLogIn();
        });
    }

    /**
     * When a player starts tracking a living entity, each of that entity's active abilities gets
     * the event along with the target, so it can react for the new observer.
     */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event){
        // Non-living targets are ignored, since abilities are only looked up for living entities.
        if (event.getTarget() instanceof LivingEntity entity) {
            if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values())
                    ability.startTracking(event, (LivingEntity) event.getTarget());
            }
        }
    }

    /**
     * Each time a living entity joins a world, its living capability data is reset, so per-entity
     * status counters start fresh on that join.
     */
    @SubscribeEvent()
    public static void onJoin(EntityJoinWorldEvent event) {
        if (event.getEntity() != null && event.getEntity() instanceof LivingEntity entity) {
            entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(capability -> capability.resetData());
        }
    }

    /**
     * On respawn, equip handling runs again only for players that ArmorHelper reports as
     * characters.
     */
    @SubscribeEvent()
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (ArmorHelper.isPlayerACharacter(event.getPlayer())){
            ArmorHelper.onEquip(event.getPlayer());
        }
    }



    /**
     * After a dimension change, a character player gets a ClientPacketSyncOnEquip built from its
     * m_142049_() value, sent only to that player.
     */
    @SubscribeEvent()
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (ArmorHelper.isPlayerACharacter(event.getPlayer()) && event.getPlayer() instanceof ServerPlayer serverPlayer){
            LegendsNetworkManager.sendToPlayer(new ClientPacketSyncOnEquip(serverPlayer.m_142049_()), serverPlayer);
        }
    }

    /**
     * Runs for every living entity on each update. Steps run in a fixed order: trail, player
     * capabilities, living status counters, damage over time, ability and animation updates, then
     * resets and effects for frozen or unconscious entities.
     */
    @SubscribeEvent()
    public static void onUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
                // The trail capability ticks first, so existing points advance before this tick's
                // new points are added.
                if (EntityHelper.hasTrail(entity)){
                    entity.getCapability(EntityTrailProvider.CAPABILITY).ifPresent(capability -> {
                        IEntityTrail cap = (IEntityTrail)capability;
                        cap.tick(entity);
                        if (entity instanceof Player player){
                            LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
                            if (suit instanceof ILightningTrail lightningTrail){
                                if (lightningTrail.isActive(player)){
                                    // New points are added only for a player whose suit is an
                                    // ILightningTrail, whose trail is active, when m_21256_() is
                                    // at most 4 and m_6067_() is false.
                                    if (player.m_21256_() <= 4 && !player.m_6067_()){
                                    //new trail
                                        for (int i = 0; i<8;i++){
                                            // One point is added per strand index 0 to 7, giving
                                            // eight points per tick. The index is passed both to
                                            // makeStrandPosition and to addTrailPoint, so each
                                            // point lands on its own strand, colored with the
                                            // suit's effect color.
                                            Vec3 pos = EntityHelper.makeStrandPosition(entity, i);
                                            cap.addTrailPoint(pos, 10, lightningTrail.getEffectColor().getRGB(), 1F, i);
                                        }
                                    }
                                }
                            }
                        }

                    });
                }

            if (entity instanceof Player player) {
                // Player counters for animation, attack, moving and trigger ticks advance once per
                // update.
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ILegendsPlayer cap = (ILegendsPlayer) capability;
                cap.updateAnimationTicks();
                    cap.updateAttackTime();
                cap.updateMovingTicks();
                cap.updateTriggerTicks();
                });
                player.getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(capability -> {
                    ((IPlayerAuthN)capability).onTicks();
                });

                // Equipment tick counters advance once per update, only when the equipment
                // capability is present.
                player.getCapability(LegendsEquipmentProvider.CAPABILITY).ifPresent(capability -> {
                    ((ILegendsEquipment)capability).updateEquipmentTicks();
                });
            }
            entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(capability ->  {
                ILegendsLiving cap = (ILegendsLiving) capability;
                // Bleeding deals 1 bleeding damage only while m_21223_() is above 1. The check
                // comes before updateBleeding, so it uses the state from before this tick's
                // counter update.
                if (EntityHelper.isBleeding(entity)){
                    if (entity.m_21223_() > 1) entity.m_6469_(LegendsDamageSource.bleeding, 1);
                }

                cap.updateFrozenTicks();
                cap.updateSuperPunched();
                cap.updateBleeding();
                cap.updateTimeDistortionTicks();
                cap.updateAttachedExplosiveTicks();
                cap.updateTorpor();

            });
            // Corrosion deals 1 acid damage unless the entity has ACID_RESISTANCE, and only while
            // m_21223_() is above 1.
            if (entity.m_21023_(LegendsAbilities.CORRODED.get())){
                if (!EntityHelper.hasAbility(entity, LegendsAbilities.ACID_RESISTANCE.get())){
                    if (entity.m_21223_() > 1) entity.m_6469_(LegendsDamageSource.acid, 1);
                }
            }
                // Necrosis deals 1.5 necrotic damage every update, with no guard on m_21223_().
                // Its two effects, with arguments 5,2 and 5,1, are added only when
                // f_19853_.f_46443_ is false.
                if (entity.m_21023_(LegendsAbilities.NECROSIS.get())){
                entity.m_6469_(LegendsDamageSource.necrotic, 1.5F);
                if (!entity.f_19853_.f_46443_){
                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, 2);
                    LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 5, 1);
                }
                }

            if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
                    for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values())
                    ability.update(event);
                }
            // Every registered animation gets every living entity's update event, so each
            // animation.update must check for itself which entity it is handling.
            if (!LegendsAnimations.ANIMATIONS.isEmpty()) {
                for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values())
                    animation.update(event);
            }

                // Runs after abilities have updated this tick, so a frozen or unconscious entity's
                // abilities still update once before being reset.
                if (EntityHelper.isCompletelyFrozen(entity) || EntityHelper.isUnconscious(entity))
                LegendsAbilities.resetAbilities(entity);

                // While unconscious, the two effects are reapplied each update with arguments 20
                // and 10, only when f_19853_.f_46443_ is false.
                if (EntityHelper.isUnconscious(entity) && !entity.f_19853_.f_46443_){
                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 10);
                    LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 20, 10);

                }

                // Frostbite deals 1 damage of DamageSource.f_146701_, only while m_21223_() is
                // above 1.
                if(EntityHelper.hasFrostbite(entity)) {
                    if (entity.m_21223_() > 1) entity.m_6469_(DamageSource.f_146701_, 1);
                }
        }
    }

    /**
     * Necrosis halves incoming healing; for example, a heal of 4 becomes 2. onHeal listens to the
     * same event and may cancel it outright.
     */
    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (entity.m_21023_(LegendsAbilities.NECROSIS.get())){
            float originalAmount = event.getAmount();
            float reducedAmount = originalAmount * 0.5F;  // Reduce by 50%
            event.setAmount(reducedAmount);
        }
    }
    /**
     * The END-phase block runs once per player tick. It advances character ticks while the player
     * is a character and sets them to 0 otherwise, ticks active abilities, then calls
     * LegendsTickrate with the event side.
     */
    @SubscribeEvent()
    public static void onTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            event.player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ILegendsPlayer cap = (ILegendsPlayer) capability;
                if (ArmorHelper.isPlayerACharacter(event.player)) {
                    cap.updateCharacterTicks();
                }
                else cap.setCharacterTicks(0);
            });

            if (!LegendsAbilities.getActiveAbilities(event.player).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.player).values())
                    ability.tick(event);
            }

            LegendsTickrate.tick(event.player, event.side);
        }
        // Get the ILightningTrail instance from the player's character
        if (EntityHelper.getCharacter(event.player, LegendsCharacter.class) instanceof ILightningTrail lightningTrail && event.player.f_19853_.f_46443_) {
            // Check if the player is moving
            boolean isMoving = PlayerHelper.isMoving(event.player);

            // Get the previous movement state (default to false if not present)
            boolean wasMovingBefore = wasMoving.getOrDefault(event.player.m_142081_(), false);
            // Handle lightning trail effects and sound when the player starts moving
            if (lightningTrail.isActive(event.player) && isMoving && !wasMovingBefore) {
                // Call the method to play the sound only when the player starts moving

                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                    // DistExecutor runs this only on the client distribution, so the client sound
                    // helper is never called on a dedicated server.
                    SoundClientHelper.playLightningTransitionSound(event, lightningTrail);
                });
            }

            // Update the previous movement state for the player
            wasMoving.put(event.player.m_142081_(), isMoving);
        }
    }

    /**
     * Jump events go to each active ability of the jumping entity.
     */
    @SubscribeEvent()
    public static void onJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
            if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values())
                    ability.onJump(event);
            }
        }
    }

    /**
     * Fall events go to each active ability, which may change or cancel the fall through the
     * event.
     */
    @SubscribeEvent()
    public static void onFall(LivingFallEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
            if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values())
                    ability.onFall(event);
            }
        }
    }

    /**
     * Abilities see the hurt event first. Then, when the weaponCap game rule is on, a STRENGTH
     * holder attacking with a "player" source and a non-empty main hand can have the damage
     * replaced.
     */
    @SubscribeEvent()
    public static void onHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
            if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values())
                    ability.onHurt(event);
            }
            if (LegendsGameRules.isEnabled(event.getEntityLiving().f_19853_, LegendsGameRules.weaponCap)){
                if (event.getSource().m_7639_() instanceof LivingEntity sourceEntity){
                    if (EntityHelper.hasAbility(sourceEntity, LegendsAbilities.STRENGTH.get())){
                        if (event.getSource().m_19385_().equals("player")){
                            if (!sourceEntity.m_6844_(EquipmentSlot.MAINHAND).m_41619_()){
                                // strengthAmount is the STRENGTH m_19564_() value plus 11; for
                                // example, 2 gives 13. weaponDamage comes from m_14154_ applied to
                                // the incoming amount minus strengthAmount.
                                float strengthAmount =
                                        EntityHelper.getAbilityInstance(sourceEntity, LegendsAbilities.STRENGTH.get()).m_19564_() + 11;
                                float weaponDamage = Mth.m_14154_(event.getAmount() - strengthAmount);
                                // The amount becomes strengthAmount only when strengthAmount
                                // exceeds weaponDamage and canUseWeapon is false for the held
                                // item, so a weapon the entity can use keeps its own damage.
                                if (strengthAmount > weaponDamage && !EntityHelper.canUseWeapon(sourceEntity,
                                        sourceEntity.m_6844_(EquipmentSlot.MAINHAND).m_41720_())){
                                    event.setAmount(strengthAmount);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Heals are canceled for a completely frozen entity, unless it has the INITIATED effect.
     */
    @SubscribeEvent()
    public static void onHeal(LivingHealEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
            if ((EntityHelper.isCompletelyFrozen(entity)) &&
            !entity.m_21023_(LegendsAbilities.INITIATED.get()))
                event.setCanceled(true);
        }
    }
    /**
     * Checked only for entities with at least one active ability. Any one matching flag cancels
     * the attack.
     */
    @SubscribeEvent
    public static void onAttacked(LivingAttackEvent event) {
        if (!LegendsAbilities.getActiveAbilities(event.getEntityLiving()).isEmpty()) {
            // Fire resistance level is m_19564_() + 1. At level 2 or higher, any source for which
            // m_19384_() is true is blocked; at level 1, only the two specific DamageSource
            // constants are blocked.
            boolean fireResistance = EntityHelper.hasAbility(event.getEntityLiving(), LegendsAbilities.FIRE_RESISTANCE.get()) ?
                    (EntityHelper.getAbilityInstance(event.getEntityLiving(), LegendsAbilities.FIRE_RESISTANCE.get()).m_19564_() + 1 >= 2 ?
                            event.getSource().m_19384_() : (event.getSource().equals(DamageSource.f_19305_) || event.getSource().equals(DamageSource.f_19307_))
                            ) : false;
            // Lightning resistance blocks only DamageSource.f_19306_, and only from level 2.
            boolean lightningResistance = EntityHelper.hasAbility(event.getEntityLiving(), LegendsAbilities.LIGHTNING_RESISTANCE.get()) ?
                    (EntityHelper.getAbilityInstance(event.getEntityLiving(), LegendsAbilities.LIGHTNING_RESISTANCE.get()).m_19564_() + 1  >= 2 ?
                            event.getSource().equals(DamageSource.f_19306_) : false) : false;
            // Piercing resistance needs level 3 or higher, then blocks sources whose m_19385_() is
            // "arrow" or "bullet".
            boolean piercingResistance = EntityHelper.hasAbility(event.getEntityLiving(), LegendsAbilities.PIERCING_RESISTANCE.get()) ?
                    (EntityHelper.getAbilityInstance(event.getEntityLiving(), LegendsAbilities.PIERCING_RESISTANCE.get()).m_19564_() + 1  >= 3 ?
                            event.getSource().m_19385_().equals("arrow") || event.getSource().m_19385_().equals("bullet") : false) : false;
            // Self sustenance blocks sources whose m_19385_() matches that of
            // DamageSource.f_19310_, at any level.
            boolean selfSustenance = EntityHelper.hasAbility(event.getEntityLiving(), LegendsAbilities.SELF_SUSTENANCE.get()) ?
                            event.getSource().m_19385_().equals(DamageSource.f_19310_.m_19385_()) : false;
            // Block needs the BLOCK ability active, a physical source, and isBlocked to accept the
            // source for this entity.
            boolean block = EntityHelper.checkAbilityActive(event.getEntityLiving(), LegendsAbilities.BLOCK.get())
                    && LegendsDamageSource.isPhysical(event.getSource()) && LegendsDamageSource.isBlocked(event.getEntityLiving(), event.getSource());

            boolean roll = EntityHelper.checkAbilityActive(event.getEntityLiving(), LegendsAbilities.ROLL.get())
                    && (LegendsDamageSource.isPhysical(event.getSource()) || event.getSource().m_19360_());

            // Heightened perception, in either version, avoids physical or m_19360_() sources
            // unless the source counts as area of effect.
            boolean heightenedPerception = (EntityHelper.checkAbilityActive(event.getEntityLiving(), LegendsAbilities.HEIGHTENED_PERCEPTION.get())
                    || EntityHelper.checkAbilityActive(event.getEntityLiving(), LegendsAbilities.HEIGHTENED_PERCEPTION_CLASSIC.get()))
                    && (LegendsDamageSource.isPhysical(event.getSource()) || event.getSource().m_19360_()) && !LegendsDamageSource.isAOE(event.getSource());
            //cancel any damage during these cases
            event.setCanceled(event.isCanceled() || fireResistance || lightningResistance || piercingResistance ||
                    selfSustenance || block || roll || heightenedPerception);
        }
    }

    /**
     * Player attacks go to each of the attacker's active abilities.
     */
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event){
        if (!LegendsAbilities.getActiveAbilities(event.getPlayer()).isEmpty()) {
            for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(event.getPlayer()).values())
                ability.onPlayerAttack(event);
        }
    }

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event){
    }

    /**
     * Block collision events go to each active ability of the colliding living entity.
     */
    @SubscribeEvent
    public static void onBlockCollision(BlockCollisionEvent event) {
        if (event.getEntity() instanceof LivingEntity entity) {
            if (!LegendsAbilities.getActiveAbilities(entity).isEmpty()) {
                for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(entity).values())
                    ability.onBlockCollision(event);
            }
        }
    }

    /**
     * STRENGTH at level 2 or higher, where level is m_19564_() + 1, adds the level to break speed;
     * for example, level 2 turns 3.0 into 5.0.
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        if (EntityHelper.hasAbility(event.getPlayer(), LegendsAbilities.STRENGTH.get())) {
            int amplifier = EntityHelper.getAbilityInstance(event.getPlayer(), LegendsAbilities.STRENGTH.get()).m_19564_() + 1;
            if (amplifier >= 2) {
                event.setNewSpeed(event.getOriginalSpeed() + amplifier);
            }
        }
    }

    /**
     * Only removals of LegendsAbility effects are handled. The removal is canceled when the
     * ability cannot be cleansed, the m_21211_() item is Items.f_42455_, and m_6117_() is true.
     */
    @SubscribeEvent
    public static void onPotionRemoveEvent(PotionEvent.PotionRemoveEvent event){
        if (event.getPotion() instanceof LegendsAbility ability){
            if (!ability.canBeCleansed() && event.getEntityLiving().m_21211_().m_41720_() == Items.f_42455_){
                if (event.getEntityLiving().m_6117_()){
                    event.setCanceled(true);
                }
            }
            // The three state resets below run even if the removal was just canceled, since they
            // do not check isCanceled.
            if (ability instanceof GlidingAbility) {
                event.getEntityLiving().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability ->
                        ((ILegendsPlayer)capability).setGlidingMode(false));
            }
            // Removing wall crawling sets the climbing state to Direction.UP; the other two
            // abilities simply switch their mode off.
            if (ability instanceof WallCrawlingAbility) {
                event.getEntityLiving().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability ->
                        ((ILegendsPlayer) capability).setWallClimbingState(Direction.UP));
            }
            if (ability instanceof WallRunningAbility){
                event.getEntityLiving().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability ->
                        ((ILegendsPlayer)capability).setWallRunning(false));
            }

        }
    }

    /**
     * One roll in the range 0 to 99 is shared by all branches, and the else-if chain adds at most
     * one scroll per death.
     */
    @SubscribeEvent
    public static void onLivingDrop(LivingDropsEvent event){
        int roll = event.getEntityLiving().f_19853_.f_46441_.nextInt(100);
        // Mythical scrolls drop when the entity's class is in the mythical table and the roll is
        // at most its value; for example, a value of 5 matches rolls 0 to 5, which is 6 in 100.
        if (ScrollHelper.getMythicalCandidateDictionary().containsKey(event.getEntityLiving().getClass()) &&
        roll <= ScrollHelper.getMythicalCandidateDictionary().get(event.getEntityLiving().getClass())){
            //drop mythical scrolls
            event.getDrops().add(new ItemEntity(event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(),
                    event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), ScrollHelper.getScrollToDrop(SuitType.MYTHICAL)));
        }
        else if (ScrollHelper.getCandidateDictionary().containsKey(event.getEntityLiving().getClass()) &&
        roll >= ScrollHelper.getCandidateDictionary().get(event.getEntityLiving().getClass())){
            //drop default scrolls
            event.getDrops().add(new ItemEntity(event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(),
                    event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), ScrollHelper.getScrollToDrop(SuitType.DEFAULT)));
        }
        else if (event.getEntityLiving() instanceof Monster && roll <= 1){
            // Fallback for any other Monster: rolls 0 and 1 drop a default scroll, which is 2 in
            // 100.
            event.getDrops().add(new ItemEntity(event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(),
                    event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), ScrollHelper.getScrollToDrop(SuitType.DEFAULT)));
        }

    }

    /**
     * Adds one offer to the level-5 trade list for the f_35594_ profession: 30 of Items.f_42616_
     * for one Book of Legends, with 12 max uses, 40 experience and a 0.05 price multiplier.
     */
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.f_35594_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack stack = new ItemStack(LegendsItems.BOOK_OF_LEGENDS.get(), 1);
            // get(5) is used without a null check, so it relies on the event always supplying a
            // list for key 5.
            trades.get(5).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 30), stack, 12, 40, 0.05f));
        }
    }

    /**
     * Runs at the END of each server world tick, only while the legendsEvents game rule is
     * enabled.
     */
    @SubscribeEvent
    public static void onEvents(TickEvent.WorldTickEvent event) {
        if (event.side.isServer() && event.phase == TickEvent.Phase.END && LegendsGameRules.isEnabled(event.world, LegendsGameRules.legendsEvents)) {
            for (LegendsEvent le : LegendsEventManager.getEventList()) {
                // An event is tried only when it is not already active, m_6907_() is not empty,
                // f_46443_ is false and the event is not disabled. It starts only if initiate
                // returns true.
                if (!LegendsEventHelper.getActiveEvents(event.world).contains(le) && !event.world.m_6907_().isEmpty() && !event.world.f_46443_
                && !LegendsEventHelper.isEventDisabled(le.getName(), event.world)) {
                    if(le.initiate(event.world)) {
                        le.start(event.world);
                    }
                }
                // Active, enabled events update each tick. If start makes an event active right
                // away, it also gets its first update in the same tick.
                if (!event.world.f_46443_ && LegendsEventHelper.isEventActive(le.getName(), event.world) && !LegendsEventHelper.isEventDisabled(le.getName(), event.world)) {
                    le.update(event.world);
                }
            }
        }
    }

}
