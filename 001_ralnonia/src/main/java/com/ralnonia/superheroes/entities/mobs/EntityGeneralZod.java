/*
 * Runs a hostile boss creature that finds and chases targets, chooses each round among a melee
 * punch, heat vision bursts and a ground pound, and climbs after targets that stand higher. Four
 * values shared through slot ids (punch swing, current attack, attack tick counter, flight flag)
 * drive this. They are written in func_70088_a, copied to and from NBT, and advanced each living
 * update by animationTicks and punchAnimation. attack only picks a new attack once the tick
 * counter is back at zero. kryptoniteContact gates regeneration and poison removal, halves melee
 * damage, and causes steady radiation damage while it holds.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.entities.projectiles.mobs.EntityHeatVisionMob;
import com.ralnonia.legends.handlers.MobPowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IThickHide;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.characters.GeneralZod;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import java.awt.Color;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityGeneralZod extends EntitySmartCreature implements ILegendsCreature, IHostile,IVulnurableMob,IThickHide, IKryptonian,IHeatVision, IBoss,IBossDisplayData
{

    /**
     * These tuning values are static, so a change reaches every instance; moveSpeed is pushed back
     * onto the attribute on every tick in func_70071_h_, while the others apply only when
     * attributes are set up.
     */
    public static float maxHealth = 1000F;
    public static float attackDamage = 20F;
    public static float moveSpeed = 0.3F;
    public static float followRange = 20F;
    public static float knockbackResistance = 0.0F;
    /**
     * The *_ID constants are slot ids registered in func_70088_a; the plain fields beside them
     * only supply the starting values at registration, and every later read or write goes through
     * the getters and setters.
     */
    public final int PUNCH_ID = 18;
    public float punch_value = 0.0F;
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;
    public final int FLIGHT_ID = 25;
    public int flight = 0;
    /**
     * Attack codes stored in the ATTACK_ID slot; animationTicks maps each one to a duration and
     * attack branches on it.
     */
    public static final int ATTACK_NONE = 0;
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_HEATVISION = 2;
    public static final int ATTACK_GROUNDPOUND = 3;

    public EntityGeneralZod(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
        field_70138_W = 1;
        func_70661_as().func_75498_b(true);
        field_70178_ae = true;
        func_70050_g(100);
        field_70728_aV = 10;

    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange); // FOLLOW PLAYER
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance); // KNOCK BACK ATTACKS

    }

    @Override
    public int tokenAmount() {
        return 2490;
    }

    @Override
    public void giveLoot(EntityLivingBase entity) {
        // The search box is centred on the entity passed in, not on this boss, and spans 50 blocks
        // each way; only players flagged as fighting this boss are paid, e.g. 2490 tokens times a
        // config multiplier of 2 gives 4980 tokens, plus fixed credits and this boss's experience
        // value.
        List list = field_70170_p.func_72839_b(entity, entity.field_70121_D.func_72314_b(50, 50, 50));
        for (int i = 0; i < list.size(); ++i)
        {
            Entity entityop = (Entity)list.get(i);
            if (entityop instanceof EntityPlayer)
            {
                EntityPlayer player = ((EntityPlayer) entityop);
                if (LegendsBossHelper.isFightingBoss(player, this))
                {
                    TokenManager.addTokens(player, tokenAmount() * LegendsConfigOptions.tokenDropBoss, false);
                    CreditManager.addCredits(player, 5490, true);
                    player.func_71023_q(field_70728_aV);
                }
            }
        }
    }

    @Override
    public boolean hasCustomDisplay() {
        return false;
    }

    @Override
    protected void func_70628_a(boolean hasBeenHit, int lootingLevel)
    {
        // One roll in ten drops all three armor pieces together; the hit flag and looting level
        // are not used.
        if (this.field_70146_Z.nextInt(10) == 0)
        {
            func_145779_a(GeneralZod.generalZodChest, 1);
            func_145779_a(GeneralZod.generalZodLegs, 1);
            func_145779_a(GeneralZod.generalZodBoots, 1);
        }
    }

    public int func_70658_aO()
    {
        // Adds 15 to the inherited armor value and caps the sum at 20, so a base of 0 gives 15 and
        // a base of 8 gives 23, clamped to 20.
        int i = super.func_70658_aO() + 15;

        if (i > 20)
        {
            i = 20;
        }

        return i;
    }

    protected void func_70088_a() {
        super.func_70088_a();

        // The slots must be registered here before any getter or setter runs, since each accessor
        // reads or writes by id and assumes the id exists.
        this.field_70180_af.func_75682_a(this.PUNCH_ID, Float.valueOf(punch_value));
        this.field_70180_af.func_75682_a(this.ATTACK_ID, Integer.valueOf(this.attack_id));
        this.field_70180_af.func_75682_a(this.ATTACK_TICKS_ID, Integer.valueOf(this.attack_ticks));
        this.field_70180_af.func_75682_a(this.FLIGHT_ID, Integer.valueOf(flight));
    }

    @Override
    public boolean dependsOnLightLevel() {
        return false;
    }

    public float getSwing() {
        return this.field_70180_af.func_111145_d(PUNCH_ID);
    }

    public void setPunch(float value) {
        this.field_70180_af.func_75692_b(PUNCH_ID, value);
    }

    public int getAttack() {
        return this.field_70180_af.func_75679_c(ATTACK_ID);
    }

    public void setAttack(int id) {
        // Writes only when the code changes, so repeated calls with the same attack leave the slot
        // untouched.
        if (getAttack() != id) {
            this.field_70180_af.func_75692_b(ATTACK_ID, Integer.valueOf(id));
        }
    }

    public int getAttackTicks() {
        return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
    }

    public void setAttackTicks(int id) {
        this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, Integer.valueOf(id));
    }

    public int getFlight() {
        return this.field_70180_af.func_75679_c(FLIGHT_ID);
    }

    public void setFlight(int id) {
        this.field_70180_af.func_75692_b(FLIGHT_ID, Integer.valueOf(id));
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The four keys saved here must match the ones read back in func_70037_a to restore an
        // attack in progress.
        nbt.func_74776_a("Punch", getSwing());
        nbt.func_74768_a("CurrentAttack", getAttack());
        nbt.func_74768_a("AttackTicks", getAttackTicks());
        nbt.func_74768_a("Flying", getFlight());


    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        setPunch(nbt.func_74760_g("Punch"));
        setAttack(nbt.func_74762_e("CurrentAttack"));
        setAttackTicks(nbt.func_74762_e("AttackTicks"));
        setFlight(nbt.func_74762_e("Flying"));

    }

    @Override
    public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking)
    {
        // With isLooking set, the boss is searching on its own: players need a legacy or
        // character, a non-neutral alignment, no creative capability and a non-peaceful world, and
        // other mobs count only if they are villagers or ILightsider. Without it, the check is for
        // retaliation and accepts any living entity except allies, creative players, other Zods
        // and Kryptonian prisoners.
        if (isLooking)
        {
            if (entity != null && entity.func_70089_S() && entity != this && entity != searcher && !(entity instanceof EntityGeneralZod) && !(entity instanceof EntityKryptonianPrisoner))
            {
                if (entity instanceof EntityPlayer) {
                    final EntityPlayer player = (EntityPlayer) entity;
                    return !isAlly(entity) && (LegacyHelper.hasLegacy(player) || LegendsHelper.getCharacter(player) != null) && LegendsHelper.getAlignment(player) != AlignmentCategory.neutral && !player.field_71075_bZ.field_75098_d && !(field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL));
                }
                else
                {
                    if (entity instanceof EntityVillager || entity instanceof ILightsider) {
                        return true;
                    }
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            if (entity != null && entity.func_70089_S() && entity != this && entity != searcher && !(entity instanceof EntityGeneralZod) && !(entity instanceof EntityKryptonianPrisoner))
            {
                if (entity instanceof EntityPlayer)
                {
                    final EntityPlayer player = (EntityPlayer)entity;
                    return !isAlly(entity) && !player.field_71075_bZ.field_75098_d && !(field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL));
                }
                else
                {
                    if (entity instanceof EntityLivingBase) {
                        return true;
                    }
                }
            }
            else
            {
                return false;
            }
        }

        // Reached when a non-player living entity matches neither branch's type test.
        return false;
    }

    @Override
    public boolean canAttackEntity(EntityLivingBase entity)
    {
        boolean canAttack = true;

        // Besides excluding itself, other Zods and Kryptonian prisoners, the boss also needs to
        // see the entity, so targets behind walls are rejected.
        if((entity == null)
                || (entity == this)
                || (entity instanceof EntityGeneralZod)
                || (entity instanceof EntityKryptonianPrisoner)
                || (!this.func_70685_l(entity)))
            canAttack = false;

        return canAttack;
    }

    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        final double followSpeed = 2.5D;
        final double attackSpeed = 1.0D;

        // Both target branches make the same call; with no target, it searches a 25-block radius
        // and approaches whatever comes back.
        if (getTarget() != null && getTarget() instanceof EntityPlayer) {
            approachTarget(getTarget(), followSpeed, (float)(attackSpeed), -1.8F);
        } else if (getTarget() != null)
        {
            approachTarget(getTarget(), followSpeed, (float)(attackSpeed), -1.8F);
        } else
            {
                approachTarget(findTarget(this, 25), followSpeed, (float)(attackSpeed), -1.8F);
            }
        if (getTarget() != null){
            // When the target passes this check and stands more than 0.5 blocks higher, upward
            // velocity is added each tick: 0.155 if the gap exceeds 5 blocks, e.g. 8 blocks below,
            // otherwise 0.105.
            if (LegendsMathHelper.underBlockCheckerFlight(getTarget())){

                if (field_70163_u < getTarget().field_70163_u - 0.5D)
                {
                    if (field_70163_u < getTarget().field_70163_u - 5.0D)
                        field_70181_x += 0.15499999910593032D;
                    else
                        field_70181_x += 0.10499999910593033D;

                // If this boss passes the same check, downward velocity is clamped to zero so it
                // hovers instead of sinking.
                if (LegendsMathHelper.underBlockCheckerFlight(this)){
                    if (field_70181_x <= 0.0D) {
                        field_70181_x = 0.0D;
                } }

                }

                // Flight is flagged only while no punch swing is playing; losing the target clears
                // it.
                if (getSwing() <= 0.0F)
                    setFlight(1);
                else setFlight(0);
            } } else {
            if (getFlight() != 0)
                setFlight(0);
        }
        // While airborne, movement input is applied directly with factor 0.4 so it can steer
        // toward the target in the air.
        if (!field_70122_E) {

            func_70060_a(this.field_70702_br, this.field_70701_bs, 0.4f);
        }
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();

        LegendsHelper.displayWorldBossBar(this);

        animationTicks();

        // Fall distance is reset every living update, so it never takes fall damage.
        this.field_70143_R = 0;

        if(!kryptoniteContact(this)){
            // stronger regeneration in space or high up under open sky
            int regenMultiplier = 2;

            // Space gives 4; under open sky at height 300 or more gives 3 below 500 and 4 at or
            // above it, e.g. y=420 gives 3; anywhere else gives 2. The second argument is true
            // once every 200 ticks.
            if (LegendsZones.isInSpace(this))
                regenMultiplier = 4;
            else if (field_70170_p.func_72937_j(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)) && field_70163_u >= 300.0D)
                regenMultiplier = (field_70163_u < 500.0D) ? 3 : 4;

            regeneration(regenMultiplier, this.field_70173_aa % 200 == 0);
        }
        wander(1.0D, 50);
        swim(0.02D, 0.04f);


        punchAnimation();

        if(!kryptoniteContact(this)) {


            // Both poison effects are removed and radiation immunity reapplied only while no
            // kryptonite is near.
            if(this.func_70644_a(Potion.field_76436_u))
                this.func_82170_o(Potion.field_76436_u.field_76415_H);

            if(this.func_70644_a(LegendsEffects.poison))
                this.func_82170_o(LegendsEffects.poison.field_76415_H);

            StatHelper.addEffect(this,Stat.radiationImmunity,10,0);
        }

        // Kryptonite poisoning or contact deals 1 point of radiation damage on every living
        // update.
        if(StatHelper.isAbilityActive(this,Stat.kryptonitePoisoning) || kryptoniteContact(this))
        {
            this.func_70097_a(LegendsDamageSource.causeRadioactiveDamage(this, null, 0, false), 1f);

        }

    }

    @Override
    public void func_70071_h_()
    {
        // Reapplying the static speed before the parent tick keeps the attribute in line with
        // moveSpeed and overwrites any base value set elsewhere.
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);

        super.func_70071_h_();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Bullets, arrows, snowballs and damage caused by another Zod return false before reaching
        // the parent, so none of them do damage; a qualifying living attacker becomes the tracked
        // target, and any other source starts a 40-block target search.
        if(source.field_76373_n.equals(LegendsDamageSource.bullet.field_76373_n) || (source.func_76364_f() instanceof EntityArrow) || (source.func_76364_f() instanceof EntitySnowball) ||
                (source.func_76346_g() != null && source.func_76346_g() instanceof EntityGeneralZod))
            return false;
        else if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase && !(source.func_76346_g() instanceof EntityGeneralZod) && !(source.func_76346_g() instanceof EntityKryptonianPrisoner) && doesDamageTypeTarget(this, source)) setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
        else findTarget(this, 40);

        return super.func_70097_a(source, damage);
    }

    @Override
    protected void func_70785_a(Entity entity, float distance) {
        // The attack timer acts as a cooldown: an attack runs only when it is 1 or less, and it is
        // then set to 2.
        if ((entity instanceof EntityLivingBase))
            if (this.field_70724_aR <= 1)
            {
                this.field_70724_aR = 2;
                attack((EntityLivingBase)entity);
            }

    }

    public void attack(EntityLivingBase entity)
    {
        // A new attack is chosen only when the tick counter is at zero. A roll of 96 to 99 (4 in
        // 100) picks heat vision. Otherwise, on the ground and with no kryptonite, two more rolls
        // (at most 95, then above 90, about 9 percent together) pick ground pound; anything else
        // is melee.
        if (canAttackEntity(entity)) {
            if (getAttackTicks() <= 0) {
                if (this.func_70681_au().nextInt(100) >= 96)
                    setAttack(ATTACK_HEATVISION);
                else
                {
                    if ((this.field_70122_E) && (this.func_70681_au().nextInt(100) <= 95) && (this.func_70681_au().nextInt(100) > 90) && (!kryptoniteContact(this)))
                        setAttack(ATTACK_GROUNDPOUND);
                    else {
                            setAttack(ATTACK_MELEE);
                    }
                }
            }

            if (getAttack() == ATTACK_MELEE) {
                // Melee hits only within 2 blocks and deals 20 damage, or 10 while poisoned or
                // near kryptonite.
                if (func_70032_d(entity) <= 2.0F)
                {
                    if (getSwing() <= 0F)
                        setPunch(1F);

                    entity.func_70097_a(DamageSource.func_76358_a(this), !StatHelper.isAbilityActive(this, Stat.kryptonitePoisoning) && !kryptoniteContact(this) ? attackDamage : attackDamage/2F);
                }
            } else if (getAttack() == ATTACK_HEATVISION) {
                if (func_70032_d(entity) <= 50.0F)
                {
                    // The sound plays once on the server when the counter is 0; projectiles spawn
                    // from counter 11 to 49 on world ticks divisible by 5, at 1.6 blocks above the
                    // feet.
                    if ((getAttackTicks() == 0) && (!this.field_70170_p.field_72995_K)) {
                        this.field_70170_p.func_72956_a(this, "sum:laservision", 4.0F, 1.0F);
                    }

                    if ((getAttackTicks() > 10) && (getAttackTicks() < 50))
                    {
                        EntityHeatVisionMob heatVision = new EntityHeatVisionMob(field_70170_p, (EntityLivingBase)this);

                        if ((!this.field_70170_p.field_72995_K) && (this.field_70173_aa % 5 == 0))
                        {
                            heatVision.func_70080_a(this.field_70165_t, this.field_70163_u + 1.6F, this.field_70161_v, this.field_70177_z, this.field_70125_A);
                            this.field_70170_p.func_72838_d(heatVision);
                        }
                    }

                }
            }
            else if (getAttack() == ATTACK_GROUNDPOUND){

                if (getSwing() <= 0F) {
                    setPunch(1F);
                }

                // Passes strength 4 on every call while this attack is current; with its duration
                // of 1, animationTicks clears it on the next living update.
                MobPowersHandler.groundPound(this, 4);

            }

        }
    }

    /**
     * Each call lowers the swing by 0.1, so a punch set to 1 reaches zero after about ten calls
     * and then stays pinned at 0.
     */
    public void punchAnimation() {
        if (getSwing() > 0F)
        {
            setPunch(getSwing() - 0.1F);
        }
        else
        {
            setPunch(0F);
        }
    }

    /**
     * Durations in living updates: melee 20, heat vision 60, ground pound 1; ATTACK_NONE uses an
     * empty range, which holds the counter at 0 so attack can pick again.
     */
    public void animationTicks() {

        if (getAttack() == ATTACK_NONE)
        {

            setAttackAnimation(0, 0);
        }

        else if (getAttack() == ATTACK_MELEE)
        {

            setAttackAnimation(0, 20);
        }  else if (getAttack() == ATTACK_HEATVISION)
        {
            setAttackAnimation(0, 60);
        }
        else if (getAttack() == ATTACK_GROUNDPOUND)
        {

            setAttackAnimation(0, 1);
        }



    }

    public void setAttackAnimation(int firstFrame, int lastFrame) {
        // Inside the range the counter counts up; outside it the counter resets to firstFrame.
        // E.g. melee at 19 goes to 20, which reaches lastFrame and sets ATTACK_NONE; the next call
        // with (0, 0) resets it to 0.
        if ((getAttackTicks() >= firstFrame) && (getAttackTicks() < lastFrame)) {
            setAttackTicks(getAttackTicks() + 1);
        } else {
            setAttackTicks(firstFrame);
        }
        if (getAttackTicks() >= lastFrame) {
            setAttack(ATTACK_NONE);
        }
    }

    public boolean kryptoniteContact(EntityLivingBase living){

        // Any player within 5 blocks whose held item is the kryptonite block counts, but only on
        // the server, because on the client the loop always continues. The block scan from -4,0,-4
        // to 4,4,4 and the poisoning stat are checked on both sides.
        List list = living.field_70170_p.func_72839_b(living, living.field_70121_D.func_72314_b(5d, 5d, 5d));
        for(int i = 0; i < list.size(); ++i)
        {
            Entity entityop = (Entity)list.get(i);
            if(entityop instanceof EntityPlayer)
            {
                EntityPlayer surroundingPlayers = ((EntityPlayer)entityop);

                if(living.field_70170_p.field_72995_K
                        || surroundingPlayers.func_71045_bC() == null
                        || !(surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))
                    continue;
                else return true;

            }

        }

        if(SuperHeroesHelper.kryptoniteInArea(living,-4,0,-4,4,4,4) || StatHelper.isAbilityActive(living, Stat.kryptonitePoisoning))
            return true;
        else return false;
    }

    @Override
    public Color getHeatVisionColor(EntityLivingBase player) {
        return Color.RED;
    }
}
