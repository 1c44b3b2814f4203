/*
 * Gives its holder stamina gains and shorter stamina-ability cooldowns in three tiers. The tiers
 * depend on how m_21223_ compares with one fifth and with one half of m_21233_. Stamina is added
 * every 40 ticks, when the holder is hurt and when the holder attacks, each time with an amount
 * picked by tier. A HIGHEST-priority listener divides the cooldowns once a STAMINA ability has
 * fired. It also adds an empty-hand parry: onRightClick sends a packet, handleServerRightClick
 * starts the BRACELET_BLOCK animation and an 80-tick capability cooldown, and onAttackAttempt runs
 * performCounter against nearby entities.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class AmazonianResiliencePassiveAbility extends LegendsPassiveAbility {
    public AmazonianResiliencePassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
        // Each constructed instance adds its own pair of listeners to the global bus. HIGHEST
        // priority lets the cooldown cut run before listeners of lower priority see the Post
        // event.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, this::onAbilityActivated);
    }

    private void onAbilityActivated(ActivateLegendsAbilityEvent.Post event) {
        Player player = event.getPlayer();
        if (player.m_9236_().f_46443_) return;
        if (!EntityHelper.hasAbility(player, this)) return;
        if (event.getAbility().getCategoryType() != AbilityCategory.STAMINA) return;
        // The comparisons are strict. With m_21233_ of 20 the thresholds are 4 and 10, so a value
        // of 3 gives divisor 3, a value of 7 gives 2, and a value of exactly 10 gives 1.
        int divisor = player.m_21223_() < player.m_21233_() / 5f ? 3 : player.m_21223_() < player.m_21233_() / 2f ? 2 : 1;
        // A divisor of 1 would leave both values unchanged, so the setters are skipped.
        if (divisor == 1) return;
        // Integer division truncates: a cooldown of 100 with divisor 3 becomes 33. Math.max keeps
        // a negative input at 0 instead of carrying a negative cooldown.
        int cooldown = Math.max(0, event.getAbility().getCooldown(player) / divisor);
        int maxCooldown = Math.max(0, event.getAbility().getMaxCooldown(player) / divisor);
        event.getAbility().setCooldown(player, cooldown, true);
        // Both the current and the max cooldown are divided, so they are cut by the same factor.
        event.getAbility().setMaxCooldown(player, maxCooldown, true);
    }

    /**
     * Builds four lines: the effect's name, its category in blue, a blank spacer, then the long
     * description.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY +
                "The lower your health, the more stamina you regenerate and will lower cooldowns of Stamina Abilities. Granting +4 at high health, +8 below half health, and +12 when near defeat. This recovery triggers passively over time, when striking enemies, " +
                "and when taking damage." +
                " While holding nothing in your hands, you can also perform a Bracelet Parry by right-clicking with empty hands, unleashing a " +
                "counter that damages and staggers nearby foes, leaving them weakened and slowed."));
        return list;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        // After the parent's work, sends every client tracking the entity a packet that removes
        // this effect from it.
        super.m_6386_(entity, map, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // The packet carries a fresh instance with 1200 ticks and the given amplifier, not the
        // entity's actual instance, so clients see that duration whatever the real one is.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 1200, amplifier, false, false, false)));

    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        // PacketDistributor.TRACKING_ENTITY resends the target's current instance to every player
        // tracking it, not only to the one who just started.
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.AMAZONIAN_RESILIENCE.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Fires on every 40th tick of f_19797_, and only when the level's f_46443_ flag is
            // false and the player holds this effect.
            if (player.m_21023_(this) && player.f_19797_ % 40 == 0 && !player.m_9236_().f_46443_) {
                // Tiers give 12, 8 or 4. With m_21233_ of 20, a value of 3 gives 12, a value of 9
                // gives 8 and a value of 15 gives 4.
                if(player.m_21223_() < player.m_21233_()/5.0f){
                    AttributeHelper.addStamina(player, 12);
                }
                else if(player.m_21223_() < player.m_21233_()/2.0f){
                    AttributeHelper.addStamina(player, 8);
                }
                else{
                    AttributeHelper.addStamina(player, 4);
                }
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // Uses the same tier tests as update but adds half as much: 8, 4 or 2. LivingHurtEvent
        // fires before the hit's damage is subtracted, so the tier reflects the value before this
        // hit.
        super.onHurt(event);
        if (event.getEntity().m_21023_(this)) {
            if (event.getEntity() instanceof Player player) {
                if (!player.m_9236_().f_46443_) {
                    if(player.m_21223_() < player.m_21233_()/5.0f){
                        AttributeHelper.addStamina(player, 8);
                    }
                    else if(player.m_21223_() < player.m_21233_()/2.0f){
                        AttributeHelper.addStamina(player, 4);
                    }
                    else{
                        AttributeHelper.addStamina(player, 2);
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // Gated by hasAbility and by m_5776_ rather than by the f_46443_ field used elsewhere. The
        // amounts match onHurt: 8, 4 or 2.
        if (EntityHelper.hasAbility(event.getEntity(), this) && !event.getEntity().m_9236_().m_5776_()) {
            Player player = event.getEntity();
            if(player.m_21223_() < player.m_21233_()/5.0f){
                AttributeHelper.addStamina(player, 8);
            }
            else if(player.m_21223_() < player.m_21233_()/2.0f){
                AttributeHelper.addStamina(player, 4);
            }
            else{
                AttributeHelper.addStamina(player, 2);
            }
        }
    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        // Only the side where f_46443_ is set sends the packet. The 0 passed in is the flag that
        // handleServerRightClick receives and does not read.
        if (player.m_21023_(this) && player.m_9236_().f_46443_) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
    }

    public static void handleServerRightClick(Player player, int flag) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    // The parry starts only when all hold: the capability cooldown is 0, both
                    // m_21205_ and m_21206_ report m_41619_, no animation is playing, the player
                    // is not completely frozen, and neither STAGGERED nor PRONE is held.
                    if (capability.braceletBlockCooldown() == 0 && player.m_21205_().m_41619_() && player.m_21206_().m_41619_() && !AnimationHelper.isInAnimation(player)
                            && !EntityHelper.isCompletelyFrozen(player) && !EntityHelper.hasAbility(player, (MobEffect) LegendsAbilities.STAGGERED.get()) &&
                            !EntityHelper.hasAbility(player, (MobEffect) LegendsAbilities.PRONE.get())) {
                        // The cooldown is set before the animation starts, so a second request
                        // arriving during the animation already fails the zero check.
                        capability.setbraceletBlockCooldown(80);
                        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BRACELET_BLOCK);
                    } else if (capability.braceletBlockCooldown() > 0 && player.m_21205_().m_41619_() && player.m_21206_().m_41619_() && !AnimationHelper.isInAnimation(player)) {
                        // Integer division by 20 rounds down: 39 remaining shows 1 second, and 19
                        // shows 0 seconds.
                        player.m_213846_(Component.m_237113_(ChatFormatting.RED + "Bracelet Parry Cooldown: " + capability.braceletBlockCooldown() / 20 + " seconds."));
                    }
                }
        );
    }

    public void onAttackAttempt(Player player) {
        // Resets the animation framework first so the current animation, such as BRACELET_BLOCK,
        // is cleared before BRACELET_PARRY is played.
        AnimationHelper.resetFramework(player);
        performCounter(player);
    }

    private void performCounter(Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BRACELET_PARRY);
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
        // m_82400_(6) grows the player's box by 6 in every direction, so the scan covers a volume
        // about 12 blocks wider than the player.
        AABB aabb = player.m_20191_().m_82400_(6);
        List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, aabb);
        for (LivingEntity entity : entities) {
            // Targets must pass m_142582_ and must not be the player or pass m_7307_. Armor stands
            // for which m_31677_ is true are also excluded.
            if (player.m_142582_(entity) && entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                // Tamable animals whose m_269323_ is this player are skipped.
                if (entity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == player) {
                    continue;
                }
                // Deals 25 damage. The HIT sound and the four effects follow only when m_6469_
                // returns true.
                if (entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), 25)) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1, 1);
                    if (!entity.m_9236_().f_46443_) {
                        // Each effect lasts 40 ticks, with amplifier 8 for the first and 10 for
                        // the other three, and is added only where f_46443_ is false.
                        LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 8);
                        LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 40, 10);
                        LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.GROUNDED.get(), 40, 10);
                        LegendsAbilities.addEffect(entity, (MobEffect) LegendsAbilities.STAGGERED.get(), 40, 10);
                    }
                }
            }
        }
    }

    //hide it from the player
    public boolean shouldRenderIcon() {
        return false;
    }

}
