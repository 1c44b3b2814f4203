/*
 * Static helpers that carry out mob and player special attacks: each method takes the acting
 * entity, then spawns projectiles or lightning, makes explosions, removes blocks or deals area
 * damage in that entity's world. No state is kept between calls. Every method reads the world
 * (field_70170_p), the bounding box (field_70121_D) and the game rules at call time. Block changes
 * are gated on the LegendsGameRules.nonDestructiveMode rule. Many spawns sit behind a check on the
 * world's field_72995_K flag, so they run on one side only. nuclearPulse calls the private
 * nuclearPulseDestruction before it deals its area damage.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.entities.EntityLegendsLightningBolt;
import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPigmanWarrior;
import com.ralnonia.legends.entities.mobs.EntitySpitter;
import com.ralnonia.legends.entities.projectiles.EntityAtomicBreath;
import com.ralnonia.legends.entities.projectiles.EntityNuclearPulse;
import com.ralnonia.legends.entities.projectiles.mobs.EntityAcidSpit;
import com.ralnonia.legends.entities.projectiles.mobs.EntityBloodDrainMob;
import com.ralnonia.legends.entities.projectiles.mobs.EntityMobFireBlast;
import com.ralnonia.legends.entities.projectiles.mobs.EntityMobSoulFireBlast;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.maps.LegendsZones;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;

public class MobPowersHandler {

    /**
     * The only inputs the spit projectile receives are the world and the spitter, so its aim comes
     * from the spitter rather than from target.
     */
    public static void acidSpit(EntitySpitter living, EntityLivingBase target){
        // The projectile is built before the field_72995_K check, so it is created on both sides
        // but added to the world only inside the guard.
        EntityAcidSpit entity = new EntityAcidSpit(living.field_70170_p, living);
        if (!living.field_70170_p.field_72995_K) {
            living.field_70170_p.func_72838_d(entity);
            // The pitch is 1.6 divided by a value in [0.8, 1.2), giving roughly 1.33 to 2.0; for
            // example a random draw of 0.5 gives 1.6 / 1.0 = 1.6.
            living.field_70170_p.func_72956_a(living, "random.fizz", 2.0F, 1.6F / (living.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }

    /**
     * Spawns the breath projectile with the given damage. The target only decides the spawn
     * height, not the direction, which comes from the caster's yaw and pitch.
     */
    public static void atomicBreath(EntityLivingBase entityliving, float damage, EntityLivingBase target){
        if (!entityliving.field_70170_p.field_72995_K) {
            EntityAtomicBreath entity = new EntityAtomicBreath(entityliving.field_70170_p, entityliving, damage);
            // The projectile starts 50 blocks above the caster when LegendsHelper.isKaiju(target)
            // is true, otherwise 85 blocks above, at the caster's x and z.
            entity.func_70080_a(entityliving.field_70165_t, entityliving.field_70163_u + (LegendsHelper.isKaiju(target) ? 50.0f : 85.0F), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
            entityliving.field_70170_p.func_72838_d(entity);
        }
    }

    /**
     * Plays the sound, strips blocks around the caster, damages and knocks back every living
     * entity within 100 blocks, then spawns the visual pulse entity. The block pass runs before
     * the damage pass.
     */
    public static void nuclearPulse(EntityLivingBase entityliving){

        // The rules are read once and reused for the knockback check inside the loop.
        GameRules gameRules = entityliving.field_70170_p.func_82736_K();

        if(!entityliving.field_70170_p.field_72995_K){
            entityliving.field_70170_p.func_72956_a(entityliving, "kaiju:nuclearpulse", 100.0F, 1.0F);
        }

        // The box spans 15 blocks outward horizontally, from the caster's feet level up to 5
        // blocks above its top.
        nuclearPulseDestruction(entityliving, -15, 0, -15, 15, 5, 15);

        // The search box is the caster's bounding box grown by 100 on every axis, so large areas
        // are scanned on each pulse.
        List nearbyEntities = entityliving.field_70170_p.func_72839_b(entityliving, entityliving.field_70121_D.func_72314_b(100, 100, 100));
        for(int i = 0; i < nearbyEntities.size(); i++){
            Entity nearby = (Entity) nearbyEntities.get(i);
            if(nearby instanceof EntityLivingBase){
                // Both the damage and the knockback sit inside this rule check, so with the
                // knockback rule off the pulse hurts nobody.
                if(gameRules.func_82766_b(LegendsGameRules.knockback))
                {
                    if(nearby instanceof EntityPlayer){
                        EntityPlayer target = (EntityPlayer)nearby;
                        // Players take the radioactive source with an amount of 10 passed to
                        // DamageHelper.attack, far below the 1000 used for other living entities.
                        DamageHelper.attack(target, entityliving, LegendsDamageSource.causeRadioactiveDamage(target, entityliving, 2, false), 10);
                        DamageHelper.knockback(target, entityliving, 3);
                    }
                    else if(!(nearby instanceof EntityPlayer)){
                        DamageHelper.attack(nearby, entityliving, LegendsDamageSource.causeRadioactiveDamage(nearby, entityliving, 2, false), 1000);
                        DamageHelper.knockback(nearby, entityliving, 3);
                    }
                }
            }
        }

        EntityNuclearPulse entity = new EntityNuclearPulse(entityliving.field_70170_p, entityliving);
        if (!entityliving.field_70170_p.field_72995_K) {
            // The pulse entity is placed 100 blocks above the caster, reusing the caster's yaw and
            // pitch.
            entity.func_70080_a(entityliving.field_70165_t, entityliving.field_70163_u + 100, entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
            entityliving.field_70170_p.func_72838_d(entity);
        }
    }

    /**
     * Removes blocks of selected materials inside the caster's bounding box widened by the given
     * offsets. Each offset is added to the matching box edge and then floored.
     */
    private static void nuclearPulseDestruction(EntityLivingBase entity, int dxMin, int dyMin, int dzMin, int dxMax, int dyMax, int dzMax)
    {
        GameRules gameRules = entity.field_70170_p.func_82736_K();

        // Example: a box minimum x of 10.2 with dxMin -15 gives floor(-4.8) = -5, and a maximum x
        // of 11.8 with dxMax 15 gives floor(26.8) = 26, so 32 columns are visited inclusively.
        int minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a + dxMin);
        int minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b + dyMin);
        int minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c + dzMin);

        int maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + dxMax);
        int maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + dyMax);
        int maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + dzMax);


        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    // The side and rule check is evaluated per position. When it fails, the loops
                    // still run over every position but change nothing.
                    if ((!entity.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))) {
                        Block block = entity.field_70170_p.func_147439_a(x, y, z);
                        if (!block.isAir(entity.field_70170_p, x, y, z)) {
                            // Only blocks whose material equals one of these nine Material
                            // constants are removed; all others are left in place.
                            if ((block.func_149688_o() == Material.field_151570_A) || (block.func_149688_o() == Material.field_151589_v) || (block.func_149688_o() == Material.field_151581_o) || (block.func_149688_o() == Material.field_151592_s) || (block.func_149688_o() == Material.field_151572_C) || (block.func_149688_o() == Material.field_151588_w) || (block.func_149688_o() == Material.field_151585_k) || (block.func_149688_o() == Material.field_151582_l) || (block.func_149688_o() == Material.field_151569_G)) {
                                entity.field_70170_p.func_147468_f(x, y, z);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays two sounds and spawns a fire blast projectile carrying the given damage unchanged. The
     * target argument is not passed to the projectile.
     */
    public static void fireBlast(EntityLivingBase entity, EntityLivingBase target, int damage) {

        if (!entity.field_70170_p.field_72995_K) {
            entity.field_70170_p.func_72956_a(entity, "minecraft:mob.ghast.fireball", 0.5f, 1.0f);
            // The second sound uses the same randomised pitch formula as acidSpit, 1.6 divided by
            // a value in [0.8, 1.2).
            entity.field_70170_p.func_72956_a(entity, "sum:heatgun", 0.5f, 1.6F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            entity.field_70170_p.func_72838_d(new EntityMobFireBlast(entity.field_70170_p, entity, false, damage));
        }
    }
    /**
     * Matches fireBlast except that it spawns EntityMobSoulFireBlast.
     */
    public static void soulFireBlast(EntityLivingBase entity, EntityLivingBase target, int damage) {

        if (!entity.field_70170_p.field_72995_K) {
            entity.field_70170_p.func_72956_a(entity, "minecraft:mob.ghast.fireball", 0.5f, 1.0f);
            entity.field_70170_p.func_72956_a(entity, "sum:heatgun", 0.5f, 1.6F / (entity.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            entity.field_70170_p.func_72838_d(new EntityMobSoulFireBlast(entity.field_70170_p, entity, false, damage));
        }
    }

    /**
     * Casts a ray from the player's eye along its look direction and, on a block hit, spawns two
     * bolts at that block. This overload swings the fist first; neither overload checks
     * field_72995_K.
     */
    public static void lightningBolt(EntityPlayer player, int damage, boolean stagger){
        PlayerHelper.swingFist(player);
        // With partialTicks at 1.0, each prev + (cur - prev) * 1 interpolation below reduces to
        // the current value.
        float partialTicks = 1.0f; // change if needed, should be 1.0f in most cases.
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
        // Eye height is the interpolated y plus 1.62 minus field_70129_M.
        double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + 1.62D - player.field_70129_M;
        double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
        Vec3 start = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        // Angles are scaled by 0.01745329 (π/180). Example: yaw 0 and pitch 0 give cosYaw =
        // cos(-π) = -1, sinYaw ≈ 0 and negCosPitch = -1, so the direction is (0, 0, 1), pointing
        // along +Z.
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.01745329F);
        float sinPitch = MathHelper.func_76126_a(-pitch * 0.01745329F);
        float dirX = sinYaw * negCosPitch;
        float dirY = sinPitch;
        float dirZ = cosYaw * negCosPitch;
        // The ray ends 5000 blocks from the eye along the unit direction.
        double reach = 5000.0;
        Vec3 end = start.func_72441_c(dirX * reach, dirY * reach, dirZ * reach);
        // The third argument passed to the ray trace is false.
        MovingObjectPosition hit = player.field_70170_p.func_72901_a(start, end, false);
        // A null result or a non-block hit spawns nothing, so looking at the sky does nothing.
        if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            int x = hit.field_72311_b;
            int y = hit.field_72312_c;
            int z = hit.field_72309_d;
            // A damaging bolt carrying damage and stagger, plus a plain vanilla bolt at the same
            // block, are both added through func_72942_c.
            player.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(player.field_70170_p, x, y, z, player, damage, stagger));
            player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, x, y, z));
        }
    }

    /**
     * Same ray cast and bolt spawn as the player overload, minus the fist swing; any living entity
     * can be the caster.
     */
    public static void lightningBolt(EntityLivingBase entity, int damage, boolean stagger){
        float partialTicks = 1.0f; // change if needed, should be 1.0f in most cases.
        float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
        double eyeX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks;
        // The fixed 1.62 offset is applied whatever the entity's size.
        double eyeY = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks + 1.62D - entity.field_70129_M;
        double eyeZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks;
        Vec3 start = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.01745329F);
        float sinPitch = MathHelper.func_76126_a(-pitch * 0.01745329F);
        float dirX = sinYaw * negCosPitch;
        float dirY = sinPitch;
        float dirZ = cosYaw * negCosPitch;
        double reach = 5000.0;
        Vec3 end = start.func_72441_c(dirX * reach, dirY * reach, dirZ * reach);
        MovingObjectPosition hit = entity.field_70170_p.func_72901_a(start, end, false);
        if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            int x = hit.field_72311_b;
            int y = hit.field_72312_c;
            int z = hit.field_72309_d;
            entity.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(entity.field_70170_p, x, y, z, entity, damage, stagger));
            entity.field_70170_p.func_72942_c(new EntityLightningBolt(entity.field_70170_p, x, y, z));
        }
    }

    /**
     * Strikes nearby targets with lightning within radius of the caster's bounding box. It can
     * also strike the caster's own position and ground struck players. The whole method runs only
     * inside the field_72995_K guard.
     */
    public static void lightningStorm(EntityLivingBase entity, float radius, int damage, boolean strikeSource, boolean ground){

        if (!entity.field_70170_p.field_72995_K) {
            if(strikeSource) {
                for (int lightningCount = 0; lightningCount < 3; lightningCount++) {
                    // Three plain bolts land on the caster's position. They carry no damage value,
                    // since these are vanilla bolts.
                    entity.field_70170_p.func_72942_c(new EntityLightningBolt(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
                }
            }
            List nearbyEntities = entity.field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(radius, radius, radius));
            for(int i = 0; i < nearbyEntities.size(); i++){
                Entity nearby = (Entity) nearbyEntities.get(i);
                if(nearby instanceof EntityLivingBase){
                    if(nearby instanceof EntityPlayer){
                        // Each target must pass LegendsHelper.canAOEHit before it is struck. Both
                        // target branches pass false for stagger, whatever the caller wants.
                        if(LegendsHelper.canAOEHit(entity, nearby)) {
                            entity.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(entity.field_70170_p, nearby.field_70165_t, nearby.field_70163_u, nearby.field_70161_v, entity, damage, false));
                            entity.field_70170_p.func_72942_c(new EntityLightningBolt(entity.field_70170_p, nearby.field_70165_t, nearby.field_70163_u, nearby.field_70161_v));
                            // Only players can be grounded, for 5 units passed to
                            // PlayerHelper.setGrounded.
                            if(ground)
                                PlayerHelper.setGrounded((EntityPlayer) nearby, 5);
                        }
                    }
                    else if(nearby instanceof EntityLiving) {
                        // Zombie pigmen and the three pigman mob types are skipped, so the storm
                        // never strikes them.
                        if(LegendsHelper.canAOEHit(entity, nearby) && !(nearby instanceof EntityPigZombie) && !(nearby instanceof EntityPigmanWarrior || nearby instanceof EntityPigmanKeeper || nearby instanceof EntityPigmanBrute)){
                            entity.field_70170_p.func_72942_c(new EntityLegendsLightningBolt(entity.field_70170_p, nearby.field_70165_t, nearby.field_70163_u, nearby.field_70161_v, entity, damage, false));
                            entity.field_70170_p.func_72942_c(new EntityLightningBolt(entity.field_70170_p, nearby.field_70165_t, nearby.field_70163_u, nearby.field_70161_v));
                        }
                    }
                }
            }

        }
    }

    /**
     * Works in two passes over boxes around the caster. The first removes the two block types
     * within radius when canTrimTrees is true. The second calls func_149674_a on the same two
     * types within tickRadius. Both passes respect nonDestructiveMode.
     */
    public static void stripTrees(EntityLivingBase entity, int radius, int tickRadius, boolean canTrimTrees){

        GameRules gameRules = entity.field_70170_p.func_82736_K();

        int minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a - radius);
        int minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b - radius);
        int minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c - radius);

        int maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + radius);
        // The box reaches radius blocks down but radius * 3 up. Example: radius 2 with a box from
        // y 64.0 to 65.8 gives minY 62 and maxY floor(71.8) = 71.
        int maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + radius * 3);
        int maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + radius);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if ((!entity.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))) {
                        Block block = entity.field_70170_p.func_147439_a(x, y, z);
                        if (!block.isAir(entity.field_70170_p, x, y, z)
                                && (block == Blocks.field_150362_t || block == Blocks.field_150361_u)
                                && canTrimTrees) {
                            entity.field_70170_p.func_147468_f(x, y, z);
                        }
                    }
                }
            }
        }

        // The second pass runs after the removals, so it sees the world as the first pass left it.
        minX = MathHelper.func_76128_c(entity.field_70121_D.field_72340_a - tickRadius);
        minY = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b - tickRadius);
        minZ = MathHelper.func_76128_c(entity.field_70121_D.field_72339_c - tickRadius);

        maxX = MathHelper.func_76128_c(entity.field_70121_D.field_72336_d + tickRadius);
        maxY = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e + tickRadius*3);
        maxZ = MathHelper.func_76128_c(entity.field_70121_D.field_72334_f + tickRadius);

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    if ((!entity.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))) {
                        Block block = entity.field_70170_p.func_147439_a(x, y, z);
                        if (!block.isAir(entity.field_70170_p, x, y, z)
                                && (block == Blocks.field_150362_t || block == Blocks.field_150361_u)) {
                            // Each matching block gets func_149674_a with the world's shared
                            // Random.
                            block.func_149674_a(entity.field_70170_p, x, y, z, entity.field_70170_p.field_73012_v);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only acts while field_70122_E is true. It makes an explosion, damages living entities near
     * the caster and plays a sound.
     */
    public static void groundPound(EntityLivingBase living, float size){
        GameRules gameRules = living.field_70170_p.func_82736_K();

        if (living.field_70122_E) {
            // The explosion needs three things: the side check, nonDestructiveMode off, and the
            // caster outside any LegendsZones zone. Damage below is not gated by these.
            if ((!living.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && !LegendsZones.isInLegendsZone(living)) {
                living.field_70170_p.func_72876_a(living, living.field_70165_t, living.field_70163_u, living.field_70161_v, size, true);
            }

            // Targets come from the caster's box grown by 5. This damage loop sits outside the
            // field_72995_K check.
            List nearbyEntities = living.field_70170_p.func_72839_b(living, living.field_70121_D.func_72314_b(5, 5, 5));
            for (int i = 0; i < nearbyEntities.size(); i++) {
                Entity nearby = (Entity) nearbyEntities.get(i);
                if (nearby instanceof EntityLivingBase) {
                    EntityLivingBase entity = (EntityLivingBase) nearby;
                    if (entity instanceof EntityPlayer) {
                        // Players and non-players get the same blunt force source with 5 and an
                        // amount of 10. Only the static type of the argument differs.
                        DamageHelper.attack((EntityPlayer) entity, living, LegendsDamageSource.causeBluntForceDamage(entity, living, 5, false), 10.0F);
                    } else if (!(entity instanceof EntityPlayer)) {
                        DamageHelper.attack(entity, living, LegendsDamageSource.causeBluntForceDamage(entity, living, 5, false), 10.0F);
                    }
                }
            }

            // The explosion sound plays whenever the caster is on the ground, even when the
            // explosion itself was suppressed.
            if (!living.field_70170_p.field_72995_K) {
                living.field_70170_p.func_72956_a(living, "random.explode", 0.5f, 1.0f);
            }
        }
    }

    /**
     * When field_72995_K is true, shows bleeding particles at the caster's arm. Otherwise it
     * spawns a drain projectile and sound on every fifth value of field_70173_aa.
     */
    public static void bloodDrain(EntityLivingBase shooter, EntityLivingBase target){

        if(shooter.field_70170_p.field_72995_K){
            double motionX = shooter.field_70165_t - shooter.field_70169_q;
            double motionZ = shooter.field_70161_v - shooter.field_70166_s;
            double motion = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 1.0, 1.0);

            double scaledMotion = motion * (shooter.field_70701_bs == 0 ? 1.0f : shooter.field_70701_bs);

            // The vector uses the render tick from LegendsClientEventHandler, so this branch
            // depends on that handler's state.
            Vec3 coords = LegendsVectorHelper.getArmBeamVecMob(shooter, 0, true, LegendsClientEventHandler.renderTick);
            // Only x and z come from the arm vector; the particle height is fixed at the caster's
            // y plus 0.4.
            LegendsHelper.doBleedingParticles(shooter.field_70170_p, coords.field_72450_a, shooter.field_70163_u + 0.4000000059604645, coords.field_72449_c);
        }

        // A new projectile is constructed on every call but spawned only when the guard below
        // passes.
        EntityBloodDrainMob entity1 = new EntityBloodDrainMob(shooter.field_70170_p, shooter);
        // The modulo limits spawning to counter values 0, 5, 10 and so on, so a caller firing
        // every tick spawns one projectile per five ticks.
        if (!shooter.field_70170_p.field_72995_K && shooter.field_70173_aa % 5 == 0) {
            // The projectile starts 1.6 blocks above the caster's position with the caster's yaw
            // and pitch.
            entity1.func_70080_a(shooter.field_70165_t, shooter.field_70163_u + 1.6F, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
            shooter.field_70170_p.func_72838_d(entity1);
            shooter.field_70170_p.func_72956_a(shooter, "battlebourn:blood_drain", 2, 1);
        }

    }
}
