/*
 * Runs a charged area attack for a player in Hulk form, with each phase chosen by the tick count
 * from getCurrentTick. onActivate stores the ability through LegendsAbilities.setAbility, adding 5
 * damage and spending a gamma fury stack when the player has one. While it is active, update plays
 * the shake and sounds at tick 15; after tick 15 it hits entities around the player and, every
 * fifth tick, breaks some nearby blocks. execute, also after tick 15, hits entities in a box
 * stretched along the view direction for double damage. On the client, the constructor registers
 * renderGammaThunderclap, which draws a wave for each active player from tick 15 on.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class GammaThunderclapAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility
{
    /**
     * Active length passed to setAbility; since hits only start after tick 15, only the ticks
     * after that point deal damage.
     */
    private int duration = 25;
    private int damage = 15;
    /**
     * Stored cooldown includes the active time: 25 + 400 = 425, while the description subtracts
     * duration back out to show 400.
     */
    private int cooldown = duration + 400;
    /**
     * Used raw for the shake radius and the block box, and doubled to 50 for the directional box
     * in execute; the entity scan in update reads getRange(player) instead.
     */
    private int range = 25;

    public String getAbbreviatedName()
    {
        return "Thunderclap";
    }

    public GammaThunderclapAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The listener is only added on the client dist because renderGammaThunderclap is
        // client-only; each constructed instance adds its own listener.
        if (FMLEnvironment.dist == Dist.CLIENT)
            MinecraftForge.EVENT_BUS.addListener(this::renderGammaThunderclap);
    }

    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows cooldown minus duration, so 425 - 25 displays as 400.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up for a gamma charged thunderclap." +
                " Which will deal more damage depending on your gamma rage. Will deal damage directionally in front" +
                " of you and in an aoe, however range & damage are doubled directionally. Consume 1 Fury Stack to deal +5 Damage + 75% to stagger directionally."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity)
    {
        return isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Outside Hulk form the method returns before setAbility, so the ability is never started.
        if (!SuperHeroesPlayerHelper.isHulkedOut(player)) return;

        if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0)
        {
            // Stores damage 20 instead of 15; execute later compares the stored damage against
            // damage + 5 to decide whether stagger can apply.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage + 5, cooldown, range);

            // setAbility runs whatever the f_46443_ flag is, but the stack is only spent when that
            // flag is false.
            if (!player.m_9236_().f_46443_)
                SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);
        }
        else
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);

        // About a 15% chance per activation while RAGED_FRENZY is active; it is rolled after a
        // stack may already have been spent, so a fury-charged cast can refund its stack.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RAGED_FRENZY.get()) && player.m_9236_().m_213780_().m_188500_() < 0.15)
        {
            if (!player.m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        super.update(event);
        if (event.getEntity() instanceof Player player)
        {
            if (isActive(player))
            {
                // One-off effects on exactly tick 15, one tick before any damage is dealt.
                if (getCurrentTick(player) == 15)
                {
                    ScreenShakeUtil.triggerShake(player, 20, 40.0f, range);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5.0f, 1);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 5.0f, 1);
                }
                // This runs on every tick after 15 and rescans the area each time, so the same
                // entity can be hit on several ticks; m_6469_ decides whether each hit lands.
                if (getCurrentTick(player) > 15)
                {

                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player))))
                    {
                        // Skips the caster and any entity for which m_142582_ is false.
                        if (player.m_142582_(living) && living != player)
                        {
                            if (!player.m_7307_(living)) {
                                if (living instanceof ArmorStand stand)
                                {
                                    // Armor stands for which m_31677_ returns true are skipped
                                    // entirely.
                                    if (stand.m_31677_()) continue;
                                }
                                // Only hits that m_6469_ accepts grant 2 gamma rage and trigger
                                // the thud and knockback.
                                if (living.m_6469_(SuperHeroesDamageSource.gamma(player.m_9236_(), living, player, 0, false, true), getDamage(player)))
                                {
                                    if (!player.m_9236_().f_46443_)
                                        SuperHeroesPlayerHelper.addGammaRage(player, 2);
                                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUD, 1f, 1);
                                    DamageHelper.knockback(living, player, 1.0f);
                                }
                            }
                        }
                    }

                    // block breaking
                    if (!player.m_9236_().f_46443_)
                    {
                        // Blocks are only broken when the disableAbilityGrief game rule is off.
                        if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief))
                        {
                            // Only ticks divisible by 5 qualify, so after tick 15 the break pass
                            // runs on ticks 20, 25 and so on.
                            if (getCurrentTick(player) % 5 == 0)
                            {
                                // The box edges are floored. For example, a bounding box with min
                                // X 100.3 gives 75.3, which floors to 75, and max X 100.9 gives
                                // 125.9, which floors to 125. That is 51 columns, and with a
                                // 1.8-tall box about 52 rows, so roughly 135,000 positions are
                                // checked per pass.
                                int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -range);
                                int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -range);
                                int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -range);
                                int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + range);
                                int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + range);
                                int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + range);

                                for (int x = minX; x <= maxX; x++)
                                {
                                    for (int y = minY; y <= maxY; y++)
                                    {
                                        for (int z = minZ; z <= maxZ; z++)
                                        {
                                            BlockPos pos = new BlockPos(x, y, z);
                                            BlockState block = player.m_9236_().m_8055_(pos);

                                            // Positions holding the f_50016_ block are skipped
                                            // before the type checks.
                                            if (block.m_60734_() != Blocks.f_50016_)
                                            {
                                                // A block is destroyed if it matches one of the four
                                                // listed blocks or if m_247087_ is true; m_46961_ is
                                                // passed false.
                                                if (block.m_60734_() == Blocks.f_152544_ || block.m_247087_() || block.m_60734_() == Blocks.f_50033_
                                                        || block.m_60734_() == Blocks.f_50083_ || block.m_60734_() == Blocks.f_50058_)
                                                    player.m_9236_().m_46961_(pos, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * After tick 15, builds the directional hit and applies it only where the f_46443_ flag is
     * false.
     */
    @Override
    public void execute(LivingEntity entity)
    {
        super.execute(entity);
        if (entity instanceof Player player)
        {
            if (getCurrentTick(player) > 15)
            {
                Vec3 viewVector = entity.m_20252_(1.0F);
                if (!entity.m_9236_().f_46443_)
                {
                    // The bounding box is stretched along the view vector scaled by 50. Looking
                    // along +X, for example, it reaches 50 blocks forward and does not widen
                    // sideways.
                    AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(range * 2, range * 2, range * 2));

                    for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox))
                    {
                        if (entity.m_142582_(living) && living != entity)
                        {
                            if (!entity.m_7307_(living)) {
                                if (living instanceof ArmorStand stand)
                                {
                                    if (stand.m_31677_()) continue;
                                }
                                // Casts from the caster's eye to the target's eye against block
                                // colliders, ignoring fluids. A target counts as reachable if
                                // nothing is hit or if the hit block position equals the target's
                                // m_20183_ position.
                                Vec3 livingEyePos = entity.m_146892_();
                                Vec3 targetEyePos = living.m_146892_();
                                ClipContext rayTraceContext = new ClipContext(livingEyePos, targetEyePos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity);
                                BlockHitResult rayTraceResult = entity.m_9236_().m_45547_(rayTraceContext);

                                if (rayTraceResult.m_6662_() == HitResult.Type.MISS || rayTraceResult.m_82425_().equals(living.m_20183_())) {

                                    // Deals twice the stored damage: 30 normally, or 40 when a
                                    // fury stack was spent. It uses a different gamma damage
                                    // source than the area hit.
                                    if (living.m_6469_(SuperHeroesDamageSource.gamma(living.m_9236_(), living, player, 40, true, false), getDamage(entity) * 2))
                                    {
                                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.IMPACT, 1f, 1);

                                        // A successful hit grants 3 rage, more than the 2 from the
                                        // area hit, and sets the last-gamma-attack value to 60.
                                        if (!player.m_9236_().f_46443_)
                                        {
                                            SuperHeroesPlayerHelper.addGammaRage(player, 3);
                                            SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
                                        }

                                        if (!living.m_9236_().f_46443_)
                                        {
                                            DamageHelper.knockback(living, player, 1.0f);
                                            // Applies the f_19597_ effect for 40 with level 4 to
                                            // every struck target.
                                            LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);

                                            // The 75% roll only matters for fury-charged casts,
                                            // because stagger requires a stored damage of at least
                                            // 20.
                                            if (player.m_9236_().m_213780_().m_188500_() < 0.75)
                                            {
                                                if (getDamage(entity) >= damage + 5)
                                                {
                                                    LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderGammaThunderclap(RenderLevelStageEvent event)
    {
        // Drawing happens only at the AFTER_PARTICLES stage, so players are drawn once per frame
        // rather than once per stage.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES)
            return;

        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn when there is no level, such as before a world is loaded.
        if (mc.f_91073_ == null) return;

        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

        // Player positions are made camera-relative by subtracting the camera position before
        // translating.
        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
        float partialTicks = event.getPartialTick();

        for (Player player : mc.f_91073_.m_6907_())
        {
            if (isActive(player))
            {
                // Uses >= 15 while damage uses > 15, so the wave appears on the same tick as the
                // sounds.
                if (getCurrentTick(player) >= 15)
                {
                    // Push and pop bracket each player so one player's translation does not carry
                    // into the next.
                    ps.m_85836_();
                    // Moves to the player's position, raised 1.15 above the feet.
                    ps.m_85837_(
                            player.m_20185_() - camPos.f_82479_,
                            player.m_20186_() - camPos.f_82480_ + 1.15,
                            player.m_20189_() - camPos.f_82481_
                    );
                    SuperHeroesClientUtil.renderGammaWave(ps, buffers, player, partialTicks, getCurrentTick(player));

                    ps.m_85849_();
                }
            }
        }

        // Called once after the loop on the buffer source from m_91269_().m_110104_().
        buffers.m_109911_();
    }

    /**
     * Reports the offhand pose as active for exactly as long as the ability runs.
     */
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTicks) {
        // A constant 0 means no offhand swing progress is ever reported.
        return 0;
    }
}
