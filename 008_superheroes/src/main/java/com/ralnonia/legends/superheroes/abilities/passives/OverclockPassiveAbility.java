/*
 * Runs a speed meter stored in the player capability. It fills while the player keeps up any of
 * several building conditions, drains after a grace period, and unlocks an overclock state once it
 * exceeds 95. update runs on each living tick event for holders of the effect. The meter only
 * changes when the level's f_46443_ flag is clear, while the movement pushes further down run
 * without that check. The client-side right-click handler sends ServerPacketSyncRightClick, and
 * handleServerRightClick then sets overclocking on the server. While overclocking, update drains
 * the meter, spawns particles and lightning, pushes the player and deals damage around them.
 * Entering either speedforce level cancels overclocking.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.flash.Flash;
import com.ralnonia.legends.superheroes.armors.suits.reverse_flash.ReverseFlash;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.perception.PerceptionField;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class OverclockPassiveAbility extends LegendsPassiveAbility {

    /**
     * This key is stored in the player's persistent data, so the grace countdown lives outside the
     * capability.
     */
    private static final String DECAY_GRACE_TICKS = "legends_superheroes.overclock_decay_grace_ticks";
    /**
     * This is the number of update calls, after the building conditions stop, before passive decay
     * may start.
     */
    private static final int DECAY_GRACE_DURATION = 40;

    public OverclockPassiveAbility(String pName, MobEffectCategory pCategory) {
        super(pName, pCategory);
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "If you run for long enough your speed will increase. When above 50%, you gain double " +
                "speed meter per second. Reaching 50% and 85% will increment your Speed levels. Right-click to enter overclock once your " +
                "speed meter is 95 or above, becoming faster and gaining AOE Punches. You become fast enough to avoid physical and projectile attacks. Destructive Lightning will emmit from you while overclocked."));
        return desc;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // After the parent handling, tells clients tracking the entity to drop the
        // OVERCLOCK_PASSIVE effect.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(),
                SuperHeroesAbilities.OVERCLOCK_PASSIVE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        // Sends tracking clients a fresh instance that lasts 1200 ticks at the given amplifier,
        // with its three boolean flags false.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        if (EntityHelper.hasAbility(entity, this)) {
            // Sends the effect instance the entity currently holds to a newly tracking client, so
            // that client matches the server's state.
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                    entity.m_21221_().get(SuperHeroesAbilities.OVERCLOCK_PASSIVE.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && player.m_21023_(this)) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                long ticks = player.m_9236_().m_46467_();
                //Increase overclock time based on how long you run
                boolean isInSpeedforce = isInSpeedForce(player);
                // Any one of these keeps the meter building: m_20142_, or one of the four listed
                // abilities being active.
                boolean isBuildingOverclock = player.m_20142_()
                        || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WHIRLWIND.get())
                        || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPEED_BLITZ.get())
                        || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.LIGHTNING_THROW.get())
                        || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.VORTEX_TRAP.get());
                if (!player.m_9236_().f_46443_) {
                    if (isInSpeedforce && cap.isOverclocking()) {
                        // Overclocking is cleared inside either speedforce level, which is why the
                        // speedforce gain branch below only checks that overclocking is off.
                        cap.setOverclocking(false);
                    }
                    if (isBuildingOverclock) {
                        // The grace counter resets to 40 on every call that is building, and
                        // counts down by one on each call that is not, stopping at 0.
                        player.getPersistentData().m_128405_(DECAY_GRACE_TICKS, DECAY_GRACE_DURATION);
                    } else if (player.getPersistentData().m_128451_(DECAY_GRACE_TICKS) > 0) {
                        player.getPersistentData().m_128405_(DECAY_GRACE_TICKS, player.getPersistentData().m_128451_(DECAY_GRACE_TICKS) - 1);
                    }
                    // Only one branch of this chain runs per call, and the order sets priority. In
                    // a speedforce level, every tenth tick gives +4, or +5 above 50, and this wins
                    // over the 20-tick branches that share those ticks. Elsewhere a meter of 60
                    // gains +2 every 20 ticks and a meter of 30 gains +1.
                    if (isInSpeedforce && ticks % 10 == 0 && !cap.isOverclocking() && isBuildingOverclock) {
                        cap.addOverclockTime(cap.getOverclockTime() > 50 ? 5 : 4);
                    }
                    else if (cap.getOverclockTime() > 50 && ticks % 20 == 0 && (!cap.isOverclocking()) && isBuildingOverclock) {
                        cap.addOverclockTime(2);
                    }
                    else if (ticks % 20 == 0 && (!cap.isOverclocking()) && isBuildingOverclock) {
                        cap.addOverclockTime(1);
                    }
                    else if (cap.isOverclocking() && ticks % 20 == 0) {
                        // While overclocking the meter never rises; it loses 5 every 20 ticks.
                        cap.decreaseOverclockTime(5);
                    }
                    else if (!isBuildingOverclock && player.getPersistentData().m_128451_(DECAY_GRACE_TICKS) <= 0 && ticks % 30 == 0) {
                        // Passive decay needs all three: not building, grace run out, and a tick
                        // that is a multiple of 30. It removes 2 each time.
                        cap.decreaseOverclockTime(2);
                    }
                }
                //Overclock lightning particles
                if (cap.isOverclocking() && player.m_20142_()) {
                    Level world = player.m_9236_();
                    // Particles are only spawned through a ServerLevel, and only for the Flash or
                    // ReverseFlash suit types; any other suit gets none.
                    if (world instanceof ServerLevel) {
                        ServerLevel level = (ServerLevel)world;
                        if (LegendsSuit.getSuit(player) instanceof Flash) {
                            // Four particles spawn at 0.7 times the m_20206_ value above the
                            // player's position.
                            level.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0.0,0.0,0.0, 0.5);

                        }
                        else if (LegendsSuit.getSuit(player) instanceof ReverseFlash) {
                            level.m_8767_(LegendsParticles.LIGHTNING_RED.get(), player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0.0,0.0,0.0, 0.5);

                        }
                    }
                }

                //Destructionsphere lightning strikes
                if (cap.isOverclocking() && player.m_20142_()) {
                    int radius = 15;
                    // A random angle in [0, 2π) and a distance in [0, 15) give an offset inside a
                    // 15-block disc. The int casts truncate toward zero, so an offset of -3.7
                    // becomes -3.
                    double angle = (Math.PI * player.m_9236_().f_46441_.m_188500_() * 2);
                    double distance = (player.m_9236_().f_46441_.m_188500_() * radius);
                    int x = (int) ( Math.cos(angle) * distance);
                    int z = (int) ( Math.sin(angle) * distance);

                    // The vertical offset is 0 when f_19797_ is a multiple of 40 and 2 otherwise.
                    BlockPos blockpos = player.m_20183_().m_7918_(x, player.f_19797_ % 40 == 0 ? 0 : 2, z);
                    // A bolt is only spawned when m_45527_ holds for the chosen position, so some
                    // calls spawn nothing.
                    if (player.m_9236_().m_45527_(blockpos)) {
                        LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(player.m_9236_());
                        lightningbolt.m_20219_(Vec3.m_82539_(blockpos));
                        lightningbolt.m_20874_(false);
                        player.m_9236_().m_7967_(lightningbolt);
                    }
                }
                //Render notification when overclock is ready
                if (cap.getOverclockTime() > 95 && !isInSpeedforce) {
                    // The threshold is strictly above 95, the same as handleServerRightClick, so a
                    // meter of exactly 95 gives neither the prompt nor overclock.
                    player.m_5661_(Component.m_237113_("Right Click to Enter Overclock"), true);
                }
                //Faster
                if (cap.getOverclockTime() > 85 && player.m_20142_() && !EntityHelper.isFlying(player)
                        && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player)
                        && !EntityHelper.isMovementRestricted(player) && !PerceptionField.active(player)) {
                    Vec3 vec3 = player.m_20154_();
                    double multiplyFactor = player.m_20096_() ? 1 : 0.2F;
                    // The look vector's x and z are added to the current velocity and y is kept.
                    // The factor is 1 when m_20096_ holds and 0.2 otherwise.
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * multiplyFactor, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec3.f_82481_ * multiplyFactor);
                }
                else if (cap.getOverclockTime() > 50 && player.m_20142_() && !EntityHelper.isFlying(player)
                        && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player)
                        && !EntityHelper.isMovementRestricted(player) && !PerceptionField.active(player)) {
                    Vec3 vec3 = player.m_20154_();
                    double multiplyFactor = player.m_20096_() ? 0.5 : 0.2F;
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * multiplyFactor, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec3.f_82481_ * multiplyFactor);
                }
                //Overclock speed
                if (cap.isOverclocking() && !EntityHelper.isFlying(player) && !PerceptionField.active(player)) {
                    Vec3 vec3 = player.m_20154_();
                    // This push stacks on the tier push above and does not need m_20142_. At a
                    // meter of 90 with m_20096_ true, a call adds 1 + 2 = 3 times the look x and
                    // z.
                    double multiplyFactor = player.m_20096_() ? 2 : 0.5;
                    player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * multiplyFactor, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec3.f_82481_ * multiplyFactor);
                }
                //Overclock punch aoe
                if (cap.isOverclocking() && !player.m_5833_()) {
                    // Every call while overclocking, anything within 1.5 blocks of the player's
                    // box takes a fixed 5 shock damage, so a target next to the player can be hit
                    // repeatedly.
                    List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1.5));
                    for (LivingEntity living : list) {
                        //Only visible targets, never self, allies or marker armor stands
                        if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_())) {
                            living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, player, 40, false, true), (float) 5);
                        }
                    }
                }
                //Overclock punch on swing
                if (player.f_20913_ == 1 && !player.m_5833_() && cap.isOverclocking()) {
                    // The swing hit uses a wider 3-block inflation and the player's melee damage.
                    // It only fires when f_20913_ equals 1, so one swing counts once.
                    List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0d));
                    for (LivingEntity living : list) {
                        //Only visible targets, never self, allies or marker armor stands
                        if (player.m_142582_(living) && living != player && !player.m_7307_(living) && !(living instanceof ArmorStand stand && stand.m_31677_())) {
                            living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, player, 40, false, true), (float) EntityHelper.getMeleeDamage(player));
                        }
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        Player player = event.getEntity();
        // Requires the effect, an m_21205_ stack passing m_41619_, no speedforce level, and the
        // f_46443_ flag set, so the packet is only sent from that side.
        if (player.m_21023_(this) && player.m_21205_().m_41619_() && !isInSpeedForce(player) && player.m_9236_().f_46443_) {
            SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
        }
    }

    public static void handleServerRightClick(Player player, int id) {
        // The server repeats the speedforce check instead of relying on the client's check before
        // it sent the packet.
        if (isInSpeedForce(player)) return;
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if (cap.getOverclockTime() > 95) {
                cap.setOverclocking(true);
            }
        });
    }

    private static boolean isInSpeedForce(Player player) {
        // True in either of the two speedforce dimension keys. Both gain and activation depend on
        // this check.
        return player.m_9236_().m_46472_() == SuperHeroesLevels.SPEEDFORCE || player.m_9236_().m_46472_() == SuperHeroesLevels.NEGATIVE_SPEEDFORCE;
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
