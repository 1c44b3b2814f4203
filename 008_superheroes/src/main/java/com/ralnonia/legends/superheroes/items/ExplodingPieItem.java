/*
 * Lets the pie be used two ways: struck into a target, or thrown. When m_7579_ hits a target on a
 * ServerLevel where f_46443_ is false, it builds an Explosion of power 1.5 centred on the target,
 * applies a 100-tick effect, sends two particle bursts, removes the attacker from m_46081_ and
 * then runs m_46061_ and m_46075_(true). A use goes through m_7203_, which either returns m_19100_
 * at once or calls m_6672_ and returns m_19096_. m_5551_ launches an ExplodingPieEntity along the
 * player's m_146909_ and m_146908_ angles, then calls m_41774_(1) on the stack.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ExplodingPieEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IJokerGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class ExplodingPieItem extends Item {
    
    public ExplodingPieItem(Properties properties) {
        super(properties);
    }
    
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        LegendsSounds.playSoundAtEntity(attacker, SoundEvents.f_11913_, 0.7f, 1.0f);
        Level world = target.m_20193_();
        
        if (!world.f_46443_) {
            if (world instanceof ServerLevel serverWorld) {
                if (attacker != null) {
                
                    // This is the radius handed to Explosion. The true that follows it turns on
                    // fire, and DESTROY lets blocks break.
                    float explosionPower = 1.5F;
                
                    // The blast is centred on the target's coordinates, not the attacker's, with
                    // the attacker passed as the source entity.
                    Explosion explosion = new Explosion(serverWorld, attacker, target.m_20185_(), target.m_20186_(), target.m_20189_(), explosionPower, true, Explosion.BlockInteraction.DESTROY);
                    // MobEffectInstance gets 100 as its duration in ticks and 1 as its amplifier.
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1));
                    // Spawn particles
                    serverWorld.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 1, 0, 0, 0, 0);
                    // Both particle calls share the target's position and the same trailing
                    // arguments 1, 0, 0, 0, 0.
                    serverWorld.m_8767_(ParticleTypes.f_123759_, target.m_20185_(), target.m_20186_(), target.m_20189_(), 1, 0, 0, 0, 0);
                    // Keep the attacker out of the explosion's hit players
                    explosion.m_46081_().remove(attacker);
                
                    // Only a Player attacker gets the pie sound and can have m_41774_ called. Any
                    // other attacker still sets off the explosion without touching the stack.
                    if (attacker instanceof Player player) {
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PIE, 1, 1);
                        // When m_7500_ is true, m_41774_(1) is skipped and the stack is left as it
                        // was.
                        if (!player.m_7500_()) {
                            stack.m_41774_(1);
                        }
                    }
                    // Runs after the attacker was taken out of m_46081_, so that removal is
                    // already in place when this runs.
                    explosion.m_46061_();
                    explosion.m_46075_(true);
                }
            }
        }
        
        return true;
    }
    
    @Override
    public int m_8105_(ItemStack pStack) {
        // Fixed at 72000 for every stack.
        return 72000;
    }
    
    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.NONE;
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        // If either test is true the use is refused and m_6672_ is not called. The tests are
        // canUseAbility with a null second argument, or isFlying and m_20142_ together.
        if (PlayerHelper.canUseAbility(pPlayer, null) || (PlayerHelper.isFlying(pPlayer) && pPlayer.m_20142_())) {
            return InteractionResultHolder.m_19100_(pPlayer.m_21120_(pHand));
        } else {
            pPlayer.m_6672_(pHand);
            return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
        }
        
    }
    
    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        // Throwing needs a Player who is either not a character or whose suit implements
        // IJokerGadget. Any other entity or suit leaves the stack and player untouched.
        if (pLivingEntity instanceof Player player && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof IJokerGadget)) {
            // m_41524_ with 20 runs before the f_46443_ check, so it is applied on both sides.
            player.m_36335_().m_41524_(this, 20);
            if (!player.m_9236_().f_46443_) {
                // The projectile is created and added only when f_46443_ is false. m_41774_(1) and
                // m_6674_ below run either way.
                ExplodingPieEntity explodingPie = new ExplodingPieEntity(pLevel, player, 6, true);
                // The last three arguments are 0.0, 3.0 and 0.0. Every gadget in these items uses
                // the same 3.0.
                explodingPie.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 0.0f);
                player.m_9236_().m_7967_(explodingPie);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.6F, 1.0F);
            }
            pStack.m_41774_(1);
            // m_6674_ always gets MAIN_HAND, whichever hand started the use.
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
