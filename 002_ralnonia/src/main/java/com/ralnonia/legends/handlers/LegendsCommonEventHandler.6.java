package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.common.Main;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsReflection;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IEnhancedSwimming;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IHypnosisMastery;
import com.ralnonia.legends.management.interfaces.INoItemSlow;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.morph.Morph;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.items.weapons.ItemVibroBlade;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

/**
 * Shared by every player on this side. Each vibrating player's start tick overwrites the values
 * for all of them.
 */
public class LegendsCommonEventHandler
{
    /**
     * Only indices 0 to 9 are ever written here. The remaining 90 entries stay 0.
     */
    public static float[] blurOffsetsX = new float[100];
    public static float[] blurOffsetsY = new float[100];
    public static float[] blurOffsetsZ = new float[100];

    /**
     * Runs at HIGHEST priority so the vertical velocity is forced before lower-priority jump
     * handlers see it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onJump(LivingEvent.LivingJumpEvent event)
    {
        if(event.entity instanceof EntityLivingBase)
        {
            EntityLivingBase entity = event.entityLiving;
            LegendsEntityProperties.getData(entity);
            // Fear toxin exempts slowness from blocking jumps, but the emp effect always blocks
            // them.
            if((LegendsEffects.hasSlowness(entity) && !AbilityHelper.isAbilityActive(entity, Ability.fearToxin)) || entity.func_70644_a(LegendsEffects.emp))
            {
                // A large downward velocity cancels the jump's upward push for this tick.
                event.entityLiving.field_70181_x = -10.0D;
            }
            if(entity instanceof EntityPlayer)
            {
                if(PlayerHelper.cantMove((EntityPlayer) entity))
                {
                    event.entityLiving.field_70181_x = -10.0D;
                }
                // Lying or crawling players cannot jump either.
                if(PlayerHelper.isLying((EntityPlayer) entity) || PlayerHelper.isCrawling((EntityPlayer) entity))
                {
                    event.entityLiving.field_70181_x = -10.0D;
                }
            }
        }
    }

    @SubscribeEvent
    public void onFall(LivingFallEvent event)
    {
        if(event.entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            if(player != null)
            {
                if(AbilityHelper.isAbilityActive(player, Ability.fortitude) && !PlayerHelper.hasFlight(player))
                {
                    // Divides by amplifier + 5. Amplifier 0 turns a 20-block fall into 4;
                    // amplifier 1 turns it into about 3.3.
                    event.distance /= AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1 + 4.0F;
                }
                // Runs after the fortitude division, so flight zeroes the distance either way.
                if(PlayerHelper.hasFlight(player))
                {
                    event.distance = 0.0F;
                }
                if(AbilityHelper.isAbilityActive(player, Ability.fallDamageImmunity))
                {
                    event.distance = 0.0F;
                }
            }
        }
    }
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        EntityPlayer player = event.player;
        player.field_70170_p.func_82736_K();
        if(player != null)
        {
            LegendsCharacter character = LegendsHelper.getCharacter(player);

            // Blur offsets are refreshed at tick start, before anything reads them later in the
            // frame.
            if(event.phase == TickEvent.Phase.START)
            {
                if(PlayerHelper.isVibrating(player) || AbilityHelper.isAbilityActive(player, Ability.vibratingHand) || player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemVibroBlade)
                {
                    for(int i = 0; i < 10; i++)
                    {
                        // Each offset lies in [-0.0325, 0.0325): a random float in [0,1) shifted
                        // by -0.5 and scaled by 0.065.
                        blurOffsetsX[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.065F;
                        blurOffsetsY[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.065F;
                        blurOffsetsZ[i] = (event.player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.065F;
                    }
                }
            }
            if(event.phase == TickEvent.Phase.END)
            {
                if(AbilityHelper.isAbilityActive(player, Ability.jeepersCreepers))
                {
                    // The last argument is true only on every 20th tick of the player's tick
                    // counter.
                    DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
                }
                if(character instanceof IStalker)
                {
                    IStalker stalker = (IStalker) character;
                    if(stalker.canStalk(player))
                    {
                        LegendsAbilities.stalk(player);
                    }
                }
                // Only on the client world, and only for the local player, so hypnosis runs once,
                // for the player doing it.
                if(player.field_70170_p.field_72995_K && player == Minecraft.func_71410_x().field_71439_g)
                {
                    if(character instanceof IHypnosisMastery)
                    {
                        IHypnosisMastery hypnotizer = (IHypnosisMastery) character;
                        if(hypnotizer.isHypnotizing(player))
                        {
                            if(!AbilityHelper.isAbilityActive(player, Ability.hypnosisCooldown))
                            {
                                // A strength of exactly 10 matches neither branch: no cooldown is
                                // started and no control is applied.
                                if(PlayerHelper.getHypnoticStrength(player) < 10)
                                {
                                    // Starts a 200-tick cooldown, blocking this branch until it
                                    // ends.
                                    AbilityHelper.addEffectAndSync(player, Ability.hypnosisCooldown, 200, 0);
                                }
                                if(PlayerHelper.getHypnoticStrength(player) > 10)
                                {
                                    PowersHandler.hypnosisControl(player, 2);
                                    if(LegendsHelper.getTicks(player) % 10 == 0)
                                    {
                                        // Drains 1 strength every 10 ticks while controlling. From
                                        // 20, that lasts about 100 ticks.
                                        PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 1);
                                    }
                                    if(!player.field_82175_bq)
                                    {
                                        PowersHandler.aimingRightArm(player, 1, 0);
                                    }
                                    if(player.field_82175_bq)
                                    {
                                        // Swinging drains 10 per tick, so a swing ends control
                                        // within a tick or two.
                                        PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 10);
                                    }
                                }
                            }
                        }
                    }
                }
                if(character instanceof IEnhancedSwimming)
                {
                    IEnhancedSwimming swimmer = (IEnhancedSwimming) character;
                    if(swimmer.isSwimmingBoosted(player))
                    {
                        if(player.func_70090_H())
                        {
                            if(!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player))
                            {
                                // Push the player forward along their yaw (degrees to radians)
                                float yaw = player.field_70177_z * 0.017453292F;
                                // In this yaw convention forward is (-sin, +cos). Amplifier 1 adds
                                // 0.4 per tick along facing, split across X and Z.
                                player.field_70159_w -= (double) (MathHelper.func_76126_a(yaw) * (swimmer.getAmplifier(player) * 0.4D));
                                player.field_70179_y += (double) (MathHelper.func_76134_b(yaw) * (swimmer.getAmplifier(player) * 0.4D));
                            }
                        }
                    }
                }
                if(character instanceof IGliding)
                {
                    IGliding gliding = (IGliding) character;
                    // Key state is read only on the client, so glide updates never run on the
                    // server.
                    if(player.field_70170_p.field_72995_K && gliding.isPressingKey(player))
                    {
                        if(!PlayerHelper.isSwinging(player) && !PlayerHelper.isFlying(player) && !PlayerHelper.isClimbing(player))
                        {
                            Main.proxy.updateGliding(player);
                        }
                    }
                }
                // Checked only every 40 ticks, so property 44 can stay set for up to 39 ticks
                // after the listed abilities end.
                if(LegendsHelper.getTicks(player) % 40 == 0)
                {
                    if(LegendsProperties.getInt(player, 44) != -1)
                    {
                        if(!AbilityHelper.isAbilityActive(player, Ability.forceLift) && !AbilityHelper.isAbilityActive(player, Ability.lightningLift) && !AbilityHelper.isAbilityActive(player, Ability.forceCrush) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl))
                        {
                            LegendsPropertyModifier.set(player, 44, -1);
                        }
                    }
                }
                // Property 59 counts consecutive ticks of wall running or gliding.
                if(AbilityHelper.isAbilityActive(player, Ability.wallRunning) || PlayerHelper.isGliding(player))
                {
                    LegendsPropertyModifier.incrWithoutNotify(player, 59, 1);
                }
                else if(LegendsProperties.getInt(player, 59) > 0)
                {
                    LegendsPropertyModifier.setWithoutNotify(player, 59, 0);
                }
                // All conditions must hold for the flying action to be applied. That includes
                // moving forward (at least 0.01), being airborne, not in water, not riding, not
                // swinging and property 51 not positive.
                if(PlayerHelper.hasFlight(player) && (!player.field_82175_bq || player.field_70733_aJ <= 0.0F) && player.field_70701_bs >= 0.01F && !player.field_70124_G && player.field_70154_o == null && !player.field_70122_E && !PlayerHelper.isIntangible(player) && LegendsMathHelper.underBlockCheckerFlight(player) && LegendsProperties.getInt(player, 51) <= 0 && !player.field_71075_bZ.field_75100_b && !player.field_82175_bq && !player.func_70090_H())
                {
                    PlayerHelper.setAction(player, "flying", 4);
                }
                if(PlayerHelper.isRolling(player))
                {
                    PlayerHelper.setAction(player, "rolling", 4);
                }
                if(AbilityHelper.isAbilityActive(player, Ability.kickBackflip))
                {
                    PlayerHelper.setAction(player, "kickbackflip", 4);
                }
                if(PlayerHelper.isCrawling(player))
                {
                    // Crawling caps the size property at 0.5, but never raises a smaller size.
                    if(PlayerHelper.getSize(player) > 0.5F)
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, 0.5F);
                    }
                }
                // Read before this tick's size changes. Boxes set from it lag the property by one
                // tick.
                float scale = LegendsProperties.getFloat(player, 57);
                if(MorphHelper.getMorphClass(player) != null && MorphHelper.canMorph(player))
                {
                    Morph morph = MorphHelper.getMorphClass(player);
                    float defaultSize = PlayerHelper.getDefaultSize(player);
                    float altSize = morph.getSize(player);
                    // These are also read before the increments below, so the box lags by a tick
                    // here too.
                    float widthScale = LegendsProperties.getFloat(player, 57);
                    float heightScale = LegendsProperties.getFloat(player, 57);
                    float increment = morph.getIncrSpeed(player);
                    if(!MorphHelper.isMorphed(player))
                    {
                        // While not morphed, the size eases back toward default. The cap keeps it
                        // between altSize and default so it cannot pass default.
                        if(LegendsProperties.getFloat(player, 57) < defaultSize && altSize < defaultSize)
                        {
                            LegendsPropertyModifier.incrWithoutNotify(player, 57, increment);
                            LegendsPropertyModifier.capWithoutNotify(player, 57, altSize, defaultSize);
                        }
                        else if(LegendsProperties.getFloat(player, 57) > defaultSize && altSize > defaultSize)
                        {
                            LegendsPropertyModifier.decrWithoutNotify(player, 57, increment);
                            LegendsPropertyModifier.capWithoutNotify(player, 57, defaultSize, altSize);
                        }
                    }
                    else if(!morph.isInstant(player))
                    {
                        // While morphing gradually, it steps toward altSize by increment per tick.
                        if(LegendsProperties.getFloat(player, 57) < altSize && altSize > defaultSize)
                        {
                            LegendsPropertyModifier.incrWithoutNotify(player, 57, increment);
                        }
                        else if(LegendsProperties.getFloat(player, 57) > altSize && altSize < defaultSize)
                        {
                            LegendsPropertyModifier.decrWithoutNotify(player, 57, increment);
                        }
                    }
                    else
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, altSize);
                    }
                    // 0.6 by 1.8 is the vanilla player box. A scale of 2 gives 1.2 by 3.6.
                    LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                    // Simplifies to default eye height + (scale - 1) * 1.62. Scale 2 adds 1.62;
                    // scale 0.5 lowers it by 0.81.
                    player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                }
                else if(character != null)
                {
                    if(character instanceof ISize)
                    {
                        ISize size = (ISize) character;
                        float minSize = size.getMinSize(player);
                        float maxSize = size.getMaxSize(player);
                        LegendsProperties.getFloat(player, 57);
                        LegendsProperties.getFloat(player, 57);
                        float incrSpeed = size.getIncrSpeed(player);
                        // Without a scale override, the size grows toward maxSize unless
                        // sizeChanged is active. With sizeChanged it shrinks toward minSize, and
                        // is then capped to that range.
                        if(!PlayerHelper.isOverridingScale(player))
                        {
                            if(!size.isInstant(player))
                            {
                                if(LegendsProperties.getFloat(player, 57) < maxSize && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
                                {
                                    LegendsPropertyModifier.incrWithoutNotify(player, 57, incrSpeed);
                                }
                                else if(LegendsProperties.getFloat(player, 57) > minSize && AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
                                {
                                    LegendsPropertyModifier.decrWithoutNotify(player, 57, incrSpeed);
                                }
                                LegendsPropertyModifier.capWithoutNotify(player, 57, minSize, maxSize);
                            }
                            else
                            {
                                // Instant characters jump straight to maxSize each tick.
                                LegendsPropertyModifier.setWithoutNotify(player, 57, maxSize);
                            }
                            if(LegendsProperties.getFloat(player, 57) > maxSize)
                            {
                                LegendsPropertyModifier.decrWithoutNotify(player, 57, incrSpeed);
                            }
                            else
                            {
                                LegendsPropertyModifier.capWithoutNotify(player, 57, minSize, maxSize);
                            }
                        }
                        else
                        {
                            // Under a scale override, only the giant ability changes size. It
                            // grows toward 10, or 13 when the suit check passes, with no cap
                            // applied here.
                            if(AbilityHelper.isAbilityActive(player, Ability.giant))
                            {
                                float giantSize = 10.0F;
                                if(SuitCheckerHelper.isWearingAntMan2018(player))
                                {
                                    giantSize = 13.0F;
                                }
                                if(LegendsProperties.getFloat(player, 57) < giantSize && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
                                {
                                    LegendsPropertyModifier.incrWithoutNotify(player, 57, incrSpeed);
                                }
                            }
                        }
                    }
                    else if(LegendsProperties.getFloat(player, 57) != PlayerHelper.getDefaultSize(player))
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, PlayerHelper.getDefaultSize(player));
                    }
                    // The size and eye height written here are overwritten by the block below,
                    // which always runs afterward.
                    if(PlayerHelper.shouldOverrideScale(player, scale))
                    {
                        if(character instanceof ISize && character instanceof IAsymmetrical)
                        {
                            IAsymmetrical asymmetrical = (IAsymmetrical) character;
                            float widthScale = scale + asymmetrical.getWidthOffset(player);
                            float heightScale = scale + asymmetrical.getHeightOffset(player);
                            if(LegendsHelper.getCharacter(player) == null)
                            {
                                widthScale = 1.0F;
                                heightScale = 1.0F;
                            }
                            LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                            player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                        }
                        else
                        {
                            if(PlayerHelper.hasCustomSize(player))
                            {
                                // The cast assumes hasCustomSize implies the character implements
                                // ICustomSize. Only the eye height changes, so the collision box
                                // keeps its last size.
                                ICustomSize customSize = (ICustomSize) LegendsHelper.getCharacter(player);
                                float eyeScale = customSize.getEyeHeight(player);
                                player.eyeHeight = (eyeScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * eyeScale - player.getDefaultEyeHeight() * (eyeScale - 1.0F);
                            }
                            else
                            {
                                float widthScale = scale;
                                float heightScale = scale;
                                if(LegendsHelper.getCharacter(player) == null)
                                {
                                    widthScale = 1.0F;
                                    heightScale = 1.0F;
                                }
                                LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                                player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                            }
                        }
                    }
                    // Runs every tick for a character, so these values are the ones left in place.
                    if(PlayerHelper.hasCustomSize(player))
                    {
                        ICustomSize customSize = (ICustomSize) LegendsHelper.getCharacter(player);
                        float eyeScale = customSize.getEyeHeight(player);
                        player.eyeHeight = (eyeScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * eyeScale - player.getDefaultEyeHeight() * (eyeScale - 1.0F);
                    }
                    else
                    {
                        float widthScale = scale;
                        float heightScale = scale;
                        // A player with no character keeps scale only if a morph is possible,
                        // otherwise normal size.
                        if(LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
                        {
                            widthScale = 1.0F;
                            heightScale = 1.0F;
                        }
                        LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                        player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                    }
                }
                else
                {
                    float widthScale = scale;
                    float heightScale = scale;
                    if(LegendsHelper.getCharacter(player) == null && !MorphHelper.canMorph(player))
                    {
                        widthScale = 1.0F;
                        heightScale = 1.0F;
                    }
                    LegendsReflection.setSize(player, 0.60F * widthScale, 1.8F * heightScale);
                    player.eyeHeight = (heightScale - 1.0F) * 1.62F + player.getDefaultEyeHeight() * heightScale - player.getDefaultEyeHeight() * (heightScale - 1.0F);
                }
                // With no character and no morph, the size property returns to default so a later
                // character starts from it.
                if(character == null && !MorphHelper.canMorph(player))
                {
                    if(PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player))
                    {
                        LegendsPropertyModifier.setWithoutNotify(player, 57, PlayerHelper.getDefaultSize(player));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemUpdate(LivingEvent.LivingUpdateEvent event)
    {
        event.entity.field_70170_p.func_82736_K();
        if(event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
            if(player.func_71045_bC() != null && player.func_71039_bw())
            {
                if(player.func_71045_bC().func_77973_b() instanceof INoItemSlow)
                {
                    // Only when the horizontal position changed since the previous tick, so
                    // standing still while using the item adds no push.
                    if(player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)
                    {
                        if(player.field_70122_E)
                        {
                            // Offset the slowdown of using the item while walking
                            float yaw = player.field_70177_z * 0.017453292F;
                            // Adds 0.1 per tick along facing, using the same forward direction as
                            // the swim boost.
                            player.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.1D;
                            player.field_70179_y += MathHelper.func_76134_b(yaw) * 0.1D;
                        }
                    }
                }
            }
        }
    }
}
