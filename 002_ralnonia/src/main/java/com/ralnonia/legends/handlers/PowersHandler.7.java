package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.common.Main;
import com.ralnonia.legends.entities.projectiles.EntityBatarang;
import com.ralnonia.legends.entities.projectiles.EntityElectricBatarang;
import com.ralnonia.legends.entities.projectiles.EntityExplosiveBatarang;
import com.ralnonia.legends.entities.projectiles.EntityFreezeGrenade;
import com.ralnonia.legends.entities.projectiles.EntityGasPellet;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHook;
import com.ralnonia.legends.entities.projectiles.EntityGrapplingHookPull;
import com.ralnonia.legends.entities.projectiles.EntityHeatedBatarang;
import com.ralnonia.legends.entities.projectiles.EntityRRDisc;
import com.ralnonia.legends.entities.projectiles.EntityRShuriken;
import com.ralnonia.legends.entities.projectiles.EntitySmokePellet;
import com.ralnonia.legends.entities.projectiles.EntitySonicBatarang;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.entities.projectiles.EntityWingDing;
import com.ralnonia.legends.entities.projectiles.EntityWristDart;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.entities.mobs.EntityAggresiveBat;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * Static entry points for the mod's powers and gadgets; each takes the acting player, and world
 * changes happen only when the world is not remote.
 */
public class PowersHandler {

    /**
     * Unlike the ability helpers below, duration goes straight to PotionEffect, so it is in ticks,
     * not seconds.
     */
    public static void nightVision(EntityPlayer player, int duration, int amplitude){
        player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, duration, amplitude));
    }

    public static void robinsReckoning(EntityPlayer player, int duration){
        // Duration is given in seconds and turned into ticks at 20 per second, e.g. 10 gives 200
        // ticks.
        AbilityHelper.addEffectAndSync(player, Ability.robinsReckoning, duration*20, 0);
    }




    /**
     * Does nothing for a null player or one without a tagged chest. Names match exactly and are
     * case-sensitive; an unknown name does nothing. gadget must not be null.
     */
    public static void batmanGadgets(EntityPlayer player, String gadget){
        if (player == null || !PlayerHelper.hasTaggedChest(player))
            return;

        if (gadget.equals("Batarang")) {
            batarang(player);
        }else if (gadget.equals("ExplosiveBatarang")) {
            explosiveBatarang(player);
        }else if (gadget.equals("HeatedBatarang")) {
            heatedBatarang(player);
        }else if (gadget.equals("ElectricBatarang")) {
            electricBatarang(player);
        }else if (gadget.equals("SmokePellet")) {
            smokePellet(player);
        }else if (gadget.equals("GasPellet")) {
            gasPellet(player);
        }else if (gadget.equals("FreezeGrenade")) {
            freezeGrenade(player);
        }else if (gadget.equals("ThrowingBird")) {
            throwingBird(player);
        }else if (gadget.equals("RShuriken")) {
            rShuriken(player);
        }else if (gadget.equals("WingDing")) {
            wingDing(player);
        }else if (gadget.equals("WristDart")) {
            wristDart(player);
        }else if (gadget.equals("RRDisc")) {
            rrDisc(player);
        }


    }
    public static void batarang(EntityPlayer player){
        // The swing runs before the side check, so both client and server animate the arm.
        PlayerHelper.swingFist(player);
        // Spawning and sound run only on the server; clients learn of the entity through normal
        // entity tracking.
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityBatarang(player.field_70170_p, player, 2.0f));
            // Pitch is 1.1 / (0.8..1.2): nextFloat() in [0,1) puts it between about 0.92 and
            // 1.375.
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            // Using both hands throws a second projectile with its own sound, so one press can
            // give two throws.
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void explosiveBatarang(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityExplosiveBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityExplosiveBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void heatedBatarang(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityHeatedBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityHeatedBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void electricBatarang(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityElectricBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityElectricBatarang(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void smokePellet(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntitySmokePellet(player.field_70170_p, player));
            // Pellets and grenades share a quieter bow sound; 0.4 / (0.8..1.2) puts pitch between
            // about 0.33 and 0.5.
            player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntitySmokePellet(player.field_70170_p, player));
                player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void gasPellet(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityGasPellet(player.field_70170_p, player));
            player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityGasPellet(player.field_70170_p, player));
                player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void freezeGrenade(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityFreezeGrenade(player.field_70170_p, player));
            player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityFreezeGrenade(player.field_70170_p, player));
                player.field_70170_p.func_72956_a(player, "random.bow", 0.5f,0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void throwingBird(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void rShuriken(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityRShuriken(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityRShuriken(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void wingDing(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityWingDing(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityWingDing(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    public static void wristDart(EntityPlayer player){
        // Fires only with an empty hand (func_71045_bC returns null). There is no fist swing and
        // no second shot for two hands.
        if (!player.field_70170_p.field_72995_K && player.func_71045_bC() == null) {
            // The aim pose is set before the dart spawns, and only on the server.
            PowersHandler.aimingRightArm(player, 1, 0);
            player.field_70170_p.func_72838_d(new EntityWristDart(player.field_70170_p, player));
            player.field_70170_p.func_72956_a(player, "random.bow", 2.0f, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }
    public static void rrDisc(EntityPlayer player){
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityRRDisc(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            if (PlayerHelper.isUsingBothHands(player)) {
                player.field_70170_p.func_72838_d(new EntityRRDisc(player.field_70170_p, player, 2.0f));
                player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
            }
        }
    }


    /**
     * Freezes the single block hit by mop. It does nothing on the client or when the freezing game
     * rule is off.
     */
    public static void ice(MovingObjectPosition mop, World worldObj) {
        GameRules gameRules = worldObj.func_82736_K();
        if (worldObj.field_72995_K || !gameRules.func_82766_b(LegendsGameRules.freezing))
            return;

        // The block coordinates are ints, so the casts back from pos below are exact.
        Vec3 pos = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
        // The order of checks matters: the mod's ice is tested before the normal-cube test, so
        // hitting existing ice renews its spread and origin instead of replacing it again.
        if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == RegisterBlocks.ice) {
            BlockIce.getTE(worldObj, pos).setSpread();
            BlockIce.getTE(worldObj, pos).setOrigin(pos);
        } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d).func_149721_r()) {
            // The old block must be read before setBlock overwrites it so the ice tile entity can
            // keep it.
            Block oldBlock = worldObj.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
            // The ice tile entity exists only once the block is placed, so getTE has to follow
            // this call.
            worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, RegisterBlocks.ice);
            BlockIce.getTE(worldObj, pos).setOldBlock(oldBlock);
        } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == Blocks.field_150355_j) {
            worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150432_aD);
        }
    }
    /**
     * Same block handling as the single-block version, but non-destructive mode also blocks it. A
     * radius of 0 or less changes nothing.
     */
    public static void ice(MovingObjectPosition mop, World worldObj, int radius) {
        GameRules gameRules = worldObj.func_82736_K();
        if (worldObj.field_72995_K || !gameRules.func_82766_b(LegendsGameRules.freezing) || gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
            return;

        int i = mop.field_72311_b;
        int j = mop.field_72312_c;
        int k = mop.field_72309_d;

        for (int r = 0; r < radius; r++) {
            Vec3 pos = Vec3.func_72443_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
            if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == RegisterBlocks.ice) {
                BlockIce.getTE(worldObj, pos).setSpread();
                BlockIce.getTE(worldObj, pos).setOrigin(pos);
            } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d).func_149721_r()) {
                Block oldBlock = worldObj.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
                worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, RegisterBlocks.ice);
                BlockIce.getTE(worldObj, pos).setOldBlock(oldBlock);
            } else if (worldObj.func_147439_a(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d) == Blocks.field_150355_j) {
                worldObj.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150432_aD);
            }
        }

    }

    public static void adrenaline(EntityPlayer player, int duration){
        // Seconds to ticks, as in robinsReckoning.
        AbilityHelper.addEffectAndSync(player, Ability.adrenaline, duration*20, 0);
    }
    public static void brashUndertaking(EntityPlayer player, int duration){
        AbilityHelper.addEffectAndSync(player, Ability.brashUndertaking, duration*20, 0);
    }

    /**
     * The ability is added before the target check, so it applies even when nothing is targeted.
     */
    public static void identity(EntityPlayer player, int duration){
        AbilityHelper.addEffectAndSync(player, Ability.identity, duration*20, 0);
        // 50 is passed as the reach to getTarget.
        Entity entity1 = LegendsHelper.getTarget(player, 50);
        // Players with an obsession get only the ability effect and no copied name.
        if (entity1 instanceof EntityLivingBase
                && !PlayerHelper.hasObsession(player)
        ) {
            if (entity1 instanceof EntityPlayer) {
                EntityPlayer target = (EntityPlayer) entity1;
                // Guild mates are never copied.
                if (!GuildHelper.isInSameGuild(player, target)) {
                    // Every current info field is passed back unchanged except the display name,
                    // which becomes the target's.
                    PlayerHelper.setPlayerInfo(player, PlayerHelper.getEyeType(player), PlayerHelper.getFlightStyle(player), PlayerHelper.getBeamColor(player), PlayerHelper.getBeamColor(player), target.getDisplayName(), PlayerHelper.isPatron(player), PlayerHelper.getTransparencyAmount(player), PlayerHelper.getSpeedsterTrailColor(player), PlayerHelper.getMarkCalled(player), PlayerHelper.isMorphed(player), PlayerHelper.getSymbioteType(player), PlayerHelper.isInKeyMode(player));
                }
            }
        }
    }

    public static void monitor(EntityPlayer player, int duration){
        // detectiveMode and repairArmor run in the same call as invisibility.
        AbilityHelper.addEffectAndSync(player, Ability.invisibility, duration*20, 0);
        detectiveMode(player, duration, 15);
        DamageHelper.repairArmor(player, 30);

    }




    public static void vengefulAssassin(EntityPlayer player){
        GameRules gameRules = player.field_70170_p.func_82736_K();
        // The smoke pellet is always thrown; blindness on nearby entities depends on the blindness
        // game rule.
        smokePellet(player);
        if (gameRules.func_82766_b(LegendsGameRules.blindness)){
            LegendsHelper.applyAllEntities(player, player, Potion.field_76440_q, 200, 5, 10, 50);
        }
    }

    // BATMEN

    public static void utilityBeltBatman(EntityPlayer player) {

        // Opened only on the server; the id 69 must be the one the mod's GUI handler uses for this
        // screen.
        if (!player.field_70170_p.field_72995_K) {
            player.openGui(Main.modInstance, 69, player.field_70170_p, 0, 0, 0);
        }
    }




    public static void sonicBatarang(EntityPlayer player){
        // Unlike the other batarangs, only one sonic batarang is thrown even when both hands are
        // used.
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntitySonicBatarang(player.field_70170_p, player, 2.0f));
            player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0f,1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));

        }
    }
    /**
     * Spawns 25 bats on the server, each given the batarang's targetEntity and the thrower.
     */
    public static void batSwarm(EntitySonicBatarang batarang, EntityLivingBase thrower) {
        if (!batarang.field_70170_p.field_72995_K) {
            for (int j = 0; j < 25; ++j) {
                final EntityAggresiveBat entity = new EntityAggresiveBat(batarang.field_70170_p, batarang.targetEntity, thrower);
                // The bats appear 2 blocks above the batarang with its yaw and level pitch.
                entity.func_70012_b(batarang.field_70165_t, batarang.field_70163_u + 2.0, batarang.field_70161_v, batarang.field_70177_z, 0.0f);
                batarang.field_70170_p.func_72838_d(entity);
            }
        }
    }



    public static void grapplingHook(EntityPlayer player) {
        // The hook is built on both sides but spawned only on the server.
        EntityGrapplingHook entity = new EntityGrapplingHook(player.field_70170_p, player, 2.0f);
        if (!player.field_70170_p.field_72995_K) {
            // The grappling sound uses a fixed pitch of 1.0, with no random spread.
            player.field_70170_p.func_72956_a(player, "sum:grapplinggun", 2.0f, 1.0f);

            player.field_70170_p.func_72838_d(entity);
        }
    }
    public static void grapplingPull(EntityPlayer player) {
        EntityGrapplingHookPull entity = new EntityGrapplingHookPull(player.field_70170_p, player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72956_a(player, "sum:grapplinggun", 2.0f, 1.0f);

            player.field_70170_p.func_72838_d(entity);

        }
    }



}
