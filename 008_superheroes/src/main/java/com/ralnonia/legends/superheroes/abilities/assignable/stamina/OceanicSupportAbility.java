/*
 * Runs a summon ability that acts differently in water and on land. onActivate registers duration,
 * cost, damage, cooldown and range with LegendsAbilities and starts the animation and sound. While
 * the player is active and in water, update bursts particles at current tick 6 and spawns piranhas
 * at tick 10, adding predators when shouldSummonOceanPredatorSupport allows. execute handles land:
 * it ray-casts up to range and, at tick 10 on the server, places a WhirlpoolEntity above the hit
 * block. shouldSummonOceanPredatorSupport returns false here, so the predator path runs only
 * through an override of that protected hook.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.living.PiranhaEntity;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.WhirlpoolEntity;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class OceanicSupportAbility extends LegendsAssignableAbility {
    /**
     * Set in the constructor to 20 + 20 * 20 = 420 ticks from activation; the tooltip subtracts
     * duration and shows 400.
     */
    private int cooldown;
    private int duration = 20;
    /**
     * Passed to setAbility and to the whirlpool through getDamage; the tooltip's "15(x2)" is a
     * fixed string and does not come from this field.
     */
    private int damage = 1;
    /**
     * Used as the ray-cast distance in execute.
     */
    private float range = 50f;

    public OceanicSupportAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int cost) {
        super(name, type, category, abilityType, cost);
        this.cooldown = this.duration + (20 * 20);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "15(x2)"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the wait after the ability ends: 420 - 20 = 400 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "While in Water, summon piranhas around yourself that will constantly chase any target in the vicinity, causing them to bleed on when hit (in water). On ground, look at the location you want to summon a shark to dive out of a whirlpool to bite your opponent."));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SUPER_HEARING_END;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> buttons) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.TELEPATHY_AQUAMAN);
        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.HEIGHTENED_PERCEPTION_START, 0.4f, 1f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                if (player.m_20069_()) {
                    // Ticks 6 and 10 are exact-match checks, so each step happens once per
                    // activation, and only if the player is in water on that exact tick.
                    if (this.getCurrentTick(player) == 6) {
                        if (player.m_9236_() instanceof ServerLevel slevel) {
                            slevel.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 4, 0, 0, 0, 0.5);
                            slevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(), player.m_20186_() + player.m_20206_() * 0.7f, player.m_20189_(), 4, 0, 0, 0, 0.5);
                        }
                    }
                    if (this.getCurrentTick(player) == 10) {
                        this.spawnPiranhaSupport(player);
                        if (this.shouldSummonOceanPredatorSupport(player)) {
                            this.spawnOceanPredatorSupport(player);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        double range = this.range;
        // Stores the range so that getDistance reads it back as the 50-block ray length on the
        // next line.
        setDistance(entity, range, false);

        HitResult hit = EntityHelper.getPosLookingAt(entity, getDistance(entity));

        // Misses are dropped, and entity hits do nothing further because only BlockHitResult leads
        // to a spawn.
        if (hit.m_6662_() != HitResult.Type.MISS) {
            if (!entity.m_9236_().f_46443_) {
                // On land, summon a whirlpool at the targeted block
                if (!entity.m_20069_()) {
                    // Like the water path, the whirlpool fires once, at tick 10, and only when the
                    // player is out of water on that tick.
                    if (this.getCurrentTick(entity) == 10) {
                        if (hit instanceof BlockHitResult) {
                            BlockHitResult blockHit = (BlockHitResult) hit;
                            onHitBlock(entity, blockHit);
                        }
                    }
                }
            }
        }
    }

    private void onHitBlock(LivingEntity entity, BlockHitResult rayTraceResult) {
        WhirlpoolEntity whirlpool = new WhirlpoolEntity(entity.m_9236_(), entity, this.getDamage(entity));
        // Uses the block's integer corner coordinates without centring; y + 1 puts the whirlpool
        // on top of the hit block.
        whirlpool.m_6034_(rayTraceResult.m_82425_().m_123341_(), rayTraceResult.m_82425_().m_123342_() + 1, rayTraceResult.m_82425_().m_123343_());
        entity.m_9236_().m_7967_(whirlpool);
    }

    protected boolean shouldSummonOceanPredatorSupport(Player player) {
        return false;
    }

    protected void spawnPiranhaSupport(Player player) {
        // Gives 5 or 6 piranhas, each with a 50% chance: 4 + 1 or 4 + 2.
        int count = 4 + (Math.random() < 0.5 ? 2 : 1);
        for (int i = 0; i < count; i++) {
            // Each piranha gets its own search with radius 7.5 and 8 attempts, so they can
            // scatter, or all fall back to the player's position.
            Vec3 pos = findNearbyWaterSpawn(player, 7.5, 8);
            RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123769_, 14, 0.5, 0.2f, 0.2f, 0.2f, 2f, false);
            PiranhaEntity e = new PiranhaEntity(LegendsEntities.PIRANHA.get(), player.m_9236_(), player.m_20148_(), true);
            e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            player.m_9236_().m_7967_(e);
        }
    }

    protected void spawnOceanPredatorSupport(Player player) {
        Vec3 basePos = findNearbyWaterSpawn(player, 10, 10);
        // An 8% roll and the level's m_5736_ value being more than 8 above the player's y must
        // both hold; otherwise a shark is spawned.
        boolean megal = player.m_9236_().f_46441_.m_188501_() < 0.08f && player.m_9236_().m_5736_() - player.m_20186_() > 8;
        // Both predators are built with 20 * 35 = 700 ticks as their duration argument.
        spawnPredatorEntity(megal ? "megalodon" : "shark", megal ? "com.ralnonia.legends.entities.living.MegalodonEntity" : "com.ralnonia.legends.entities.living.SharkEntity", player, basePos, 20 * 35);
        // Either condition is enough, so whenever the depth difference exceeds 5 the killer whale
        // always spawns; otherwise it spawns half the time.
        if (player.m_9236_().f_46441_.m_188501_() < 0.5f || player.m_9236_().m_5736_() - player.m_20186_() > 5) {
            Vec3 whalePos = findNearbyWaterSpawn(player, 12, 12);
            spawnPredatorEntity("killer_whale", "com.ralnonia.legends.entities.living.KillerWhaleEntity", player, whalePos, 20 * 35);
        }
    }

    private Vec3 findNearbyWaterSpawn(Player player, double radius, int attempts) {
        BlockPos origin = player.m_20183_();
        for (int i = 0; i < attempts; i++) {
            // Example for radius 7.5: the random double in [0, 1) maps to [-7.5, 7.5), floored to
            // -8..7; dy runs from -2 to 2.
            int dx = Mth.m_14107_((player.m_9236_().f_46441_.m_188500_() - 0.5) * radius * 2);
            int dy = player.m_9236_().f_46441_.m_188503_(5) - 2;
            int dz = Mth.m_14107_((player.m_9236_().f_46441_.m_188500_() - 0.5) * radius * 2);
            BlockPos p = origin.m_7918_(dx, dy, dz);
            // Both the chosen block and the one above it must pass the f_13131_ fluid tag check,
            // leaving room for the spawned body.
            if (player.m_9236_().m_6425_(p).m_205070_(FluidTags.f_13131_) && player.m_9236_().m_6425_(p.m_7494_()).m_205070_(FluidTags.f_13131_)) {
                return Vec3.m_82512_(p);
            }
        }
        // After all attempts fail, the spawn falls back to the player's own position.
        return player.m_20182_();
    }

    // Entity classes are looked up by name so the support creatures are only spawned when they are available
    private void spawnPredatorEntity(String entityName, String entityClassName, Player player, Vec3 pos, int duration) {
        // Looks the type up under the "legendsmod" namespace; an unregistered name ends the spawn
        // quietly.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("legendsmod", entityName));
        if (type == null) return;
        try {
            Class<?> clazz = Class.forName(entityClassName);
            // The class must expose a public (EntityType, Level, UUID, int) constructor; the int
            // receives the 700-tick duration.
            Constructor<?> ctor = clazz.getConstructor(EntityType.class, Level.class, UUID.class, int.class);
            Object inst = ctor.newInstance(type, player.m_9236_(), player.m_20148_(), duration);
            // An instance that is not an Entity is dropped without being added.
            if (inst instanceof Entity e) {
                e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                player.m_9236_().m_7967_(e);
            }
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
