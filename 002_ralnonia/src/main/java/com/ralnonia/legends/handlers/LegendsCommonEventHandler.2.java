package com.ralnonia.legends.handlers;

import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.items.weapons.ItemChainsaw;
import com.ralnonia.horror.items.weapons.ItemMallet;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.mobs.EntityPunchingBag;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityForceBubble;
import com.ralnonia.legends.entities.projectiles.EntityForceStorm;
import com.ralnonia.legends.entities.projectiles.EntityThrowingBird;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsVectorHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.VectorHelper;
import com.ralnonia.legends.management.interfaces.ICantAssist;
import com.ralnonia.legends.management.interfaces.IForceAbsorb;
import com.ralnonia.legends.management.interfaces.IForceBarrier;
import com.ralnonia.legends.management.interfaces.IForceChoke;
import com.ralnonia.legends.management.interfaces.IForceCrush;
import com.ralnonia.legends.management.interfaces.IForceLift;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.packets.ForceBarrierPacket;
import com.ralnonia.legends.packets.ForceMaelstromPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;
import com.ralnonia.superheroes.items.weapons.ItemGreenArrowBow;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.input.Keyboard;

/**
 * Per-tick ability handler for living entities. Every block below is checked on its own on every
 * tick, in the order written. A later block therefore sees the motion, effects and properties that
 * earlier blocks changed in the same tick, so moving a block can change results. Blocks that read
 * the keyboard or Minecraft.func_71410_x() only act where field_72995_K is true, which the file's
 * own comments mark as the client. Entity spawning and most effect-adding are kept to the other
 * side.
 */
public class LegendsCommonEventHandler {

    /**
     * The player section runs first, then a section for every living entity. A player goes through
     * both. gameRules is read once from the entity's world and shared by every block below.
     */
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        GameRules gameRules = event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Creative mode
            if (player.field_71075_bZ.field_75098_d) {
                // Creative players have these three effects removed every tick, and property 42 is
                // forced to 0, so none of them carries into creative play.
                player.func_82170_o(LegendsEffects.smokeScreen.field_76415_H);
                player.func_82170_o(LegendsEffects.emp.field_76415_H);
                player.func_82170_o(LegendsEffects.blindingLight.field_76415_H);
                LegendsPropertyModifier.set(player, 42, 0);
            }

            // Player attribute start
            // Strength

            IAttributeInstance strengthAttribute;
            strengthAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111264_e);
            if (strengthAttribute != null) {
                // The fixed UUID ties this modifier to this code. Each tick, the modifier with
                // this UUID is removed if present, then added again only while strength is active.
                // The attribute therefore carries at most one such modifier, its amount follows
                // the current amplifier, and it is gone on the first tick after the ability ends.
                // A modifier added under a different UUID would not be removed here.
                UUID strengthModifierUUID = UUID.fromString("474db953-9949-4b7b-b519-0881e45fbd5d");
                // This instance is only ever passed to the removal call, so its amount of 1.00 is
                // never applied.
                AttributeModifier strengthModifier = new AttributeModifier(strengthModifierUUID, "Strength", (double)1.00F, 0).func_111168_a(false);

                // Remove strength modifier
                if (strengthAttribute.func_111127_a(strengthModifierUUID) != null) {
                    strengthAttribute.func_111124_b(strengthModifier);
                }

                // Modify strength modifier
                if (AbilityHelper.isAbilityActive(player, Ability.strength)) {
                    // The amount is the raw amplifier with operation 0, so it adds to the base
                    // value: amplifier 3 adds 3, amplifier 0 adds nothing.
                    strengthModifier = new AttributeModifier(strengthModifierUUID, "Strength", (double)AbilityHelper.getEffect(event.entityLiving, Ability.strength.id).amplifier, 0).func_111168_a(false);
                    strengthAttribute.func_111121_a(strengthModifier);
                }
            }

            // Speed

            IAttributeInstance speedAttribute;
            speedAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111263_d);
            if (speedAttribute != null) {
                // Same remove-then-add scheme as strength, under its own UUID. The 0.2 in this
                // first instance is never applied.
                UUID speedModifierUUID = UUID.fromString("35fb105f-b1c2-4e6c-9222-b371b51a28ab");
                AttributeModifier speedModifier = new AttributeModifier(speedModifierUUID, "Speed Boost", (double)0.20000000298023224f, 2).func_111168_a(false);

                // Remove speed modifier
                if (speedAttribute.func_111127_a(speedModifierUUID) != null) {
                    speedAttribute.func_111124_b(speedModifier);
                }

                // Modify speed modifier
                if (AbilityHelper.isAbilityActive(player, Ability.speed)) {
                    // Operation 2 with 0.2 × amplifier. For example, amplifier 2 gives an amount
                    // of 0.4, which scales the final value by 1.4. Amplifier 0 gives an amount of
                    // 0, so there is no boost.
                    speedModifier = new AttributeModifier(speedModifierUUID, "Speed Boost", (double)0.20000000298023224f * AbilityHelper.getEffect(event.entityLiving, Ability.speed.id).amplifier, 2).func_111168_a(false);
                    speedAttribute.func_111121_a(speedModifier);
                }
            }
            // From speed amplifier 15 the player also gets step assist and can run across water.
            if (AbilityHelper.isAbilityActive(player, Ability.speed) && AbilityHelper.getEffect(player, Ability.speed.id).amplifier >= 15) {
                int x = (int) Math.floor(player.field_70165_t);
                // y is cast to int, which rounds toward zero, while x and z use Math.floor. Below
                // y = 0 the two round differently.
                int y = (int) (player.field_70163_u - player.func_70033_W());
                int z = (int) Math.floor(player.field_70161_v);
                // Added only when missing, so an existing step-assist level is not replaced by
                // level 1.
                if (!AbilityHelper.isAbilityActive(player, Ability.stepAssist)) {
                    LegendsAbilities.stepAssist(player, 1);
                }
                // Water running needs all of these: the first test on the block below passes and
                // that block is water, the player is not sneaking, func_70051_ag holds, and
                // forward input is positive.
                if ((player.field_70170_p.func_72899_e(x, y - 1, z)) && (player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151586_h) && (!player.func_70093_af()) && player.func_70051_ag() && player.field_70701_bs > 0) {
                    if (!player.func_70090_H()) { // in water?
                        // On the water surface, vertical motion is zeroed and field_70122_E is
                        // set, so the player neither sinks nor falls. Movement uses a fixed factor
                        // of 0.1.
                        player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
                        player.field_70181_x = 0.0D;
                        player.field_70122_E = true;
                        if (player.field_70701_bs >= 0.1F) {
                            if (!player.func_70090_H()) {
                                // Ten splash particles one block below the player on each tick
                                // that forward input is 0.1 or more.
                                for (int i = 0; i < 10; ++i) {
                                    player.field_70170_p.func_72869_a("splash", (double)player.field_70165_t, (double)player.field_70163_u - 1, (double)player.field_70161_v, 0.0D, 0.0D, 0.0D);
                                }
                            }
                        }
                    }
                }
            }

            // Jump

            if (AbilityHelper.isAbilityActive(player, Ability.jump) && !player.func_70090_H() && !PlayerHelper.cantMove(player)) {
                // Lift is applied only on the client because it reads the keyboard directly. Each
                // tick the key is held adds 0.03 + (amplifier + 1) × 0.005, so amplifier 3 gives
                // 0.05. Nothing is added while field_75100_b is set.
                if (player.field_70170_p.field_72995_K) {
                    if (Keyboard.isKeyDown(57) && !player.field_71075_bZ.field_75100_b) {
                        player.func_70024_g(0.0F, 0.03D + (AbilityHelper.getEffect(player, Ability.jump.id).amplifier + 1) * (0.01F) / 2.0F, 0.0F);
                    }
                }
                // Jump and acrobatics exclude each other. While jump passes the checks above,
                // acrobatics is removed every tick.
                AbilityHelper.removeEffect(player, Ability.acrobatics);
            }

            // Acrobatics

            if (AbilityHelper.isAbilityActive(player, Ability.acrobatics) && !player.func_70090_H() && !PlayerHelper.cantMove(player)) {
                if (player.field_70170_p.field_72995_K) {
                    if (Keyboard.isKeyDown(57) && !player.field_71075_bZ.field_75100_b) {
                        // Same lift formula as jump, using the acrobatics amplifier.
                        player.func_70024_g(0.0F, 0.03D + (AbilityHelper.getEffect(player, Ability.acrobatics.id).amplifier + 1) * (0.01F) / 2.0F, 0.0F);
                    }
                    // Climbing and double jump only react when both of these client UI checks
                    // pass.
                    if (!Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146241_e() && Minecraft.func_71410_x().field_71462_r == null) {
                        if (player.field_70123_F) {
                            // Climbing is granted for 100 ticks whenever the tick counter is a
                            // multiple of 100, so it is renewed before it runs out while
                            // field_70123_F stays set.
                            if (LegendsHelper.getTicks(player) % 100 == 0) {
                                AbilityHelper.addEffect(player, Ability.climbing.id, 100, 0);
                            }
                            if (player.func_70093_af() && AbilityHelper.isAbilityActive(player, Ability.climbing)) {
                                // Multiplying by 0D zeroes vertical motion. Sneaking with climbing
                                // active holds the player still on the wall.
                                player.field_70181_x *= 0D;
                            }
                            if ((player.func_70093_af())) {
                                // While sneaking on the wall with climbing active, each
                                // func_151468_f hit on field_74314_A gives a 0.5 upward push.
                                if ((Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f() && AbilityHelper.isAbilityActive(player, Ability.climbing))) {
                                    player.func_70024_g(0.0D, 0.5D, 0.0D);
                                }
                            }
                        }
                        if (Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151468_f()) {
                            // A press gives +0.4 only while vertical motion is below 0.07 and
                            // doubleJump is not active. doubleJump is given a 1,000,000-tick
                            // duration, so it acts as a flag that allows one extra jump until it
                            // is cleared.
                            if (player.field_70181_x < 0.07D && !AbilityHelper.isAbilityActive(player, Ability.doubleJump)) {
                                player.func_70024_g(0.0D, 0.4D, 0.0D);
                                AbilityHelper.addEffectAndSync(player, Ability.doubleJump, 1000000, 0);
                            }
                        }

                        // The flag is cleared only once field_70122_E is set again, which re-arms
                        // the extra jump.
                        if (player.field_70122_E) {
                            if (AbilityHelper.isAbilityActive(player, Ability.doubleJump)) {
                                AbilityHelper.removeEffectAndSync(player, Ability.doubleJump);
                            }
                        }
                    }
                }
            }

            // Fortitude

            IAttributeInstance fortitudeAttribute;
            fortitudeAttribute = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);
            if (fortitudeAttribute != null) {
                UUID fortitudeModifierUUID = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
                // Same remove-then-add scheme. This instance only carries the UUID for removal.
                AttributeModifier fortitudeModifier = new AttributeModifier(fortitudeModifierUUID, "Fortitude", 1e-69, 2).func_111168_a(false);

                // Remove fortitude modifier
                if (fortitudeAttribute.func_111127_a(fortitudeModifierUUID) != null) {
                    fortitudeAttribute.func_111124_b(fortitudeModifier);
                }

                // Modify fortitude modifier
                if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                    // Amount is 1e-69 × amplifier with operation 2. Amplifier 5 gives 1 + 5e-69,
                    // which a double holds as exactly 1.0.
                    fortitudeModifier = new AttributeModifier(fortitudeModifierUUID, "Fortitude", 1e-69 * (double)AbilityHelper.getEffect(event.entityLiving, Ability.fortitude.id).amplifier, 2).func_111168_a(false);
                    fortitudeAttribute.func_111121_a(fortitudeModifier);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // Heals 0.01 × (amplifier + 1) per tick while below full health. Amplifier 4
                    // gives 0.05 per tick, which is 1 health per second at 20 ticks a second.
                    player.func_70691_i((float) (0.01 * (AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1)));
                }

                // Property 55 is a counter that the fortitude and water-breathing blocks both
                // move. The value passed to func_70050_g is 300 minus it. With water breathing
                // active underwater, this block takes the else branch and lowers the counter,
                // while the water-breathing block below raises it in the same tick.
                if (player.func_70089_S() && player.func_70055_a(Material.field_151586_h) && !(AbilityHelper.isAbilityActive(player, Ability.waterBreathing))) {
                    if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                        // The counter rises by 1 every (amplifier + 1) × 2 ticks. Amplifier 1
                        // steps every 4 ticks, so after 200 ticks the counter is 50 and the value
                        // passed is 250. At amplifier 9 or more the counter stops rising.
                        if (LegendsHelper.getTicks(player) % ((AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1) * 2) == 0 && AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1 < 10) {
                            LegendsPropertyModifier.incrWithoutNotify(player, 55, 1);
                        }
                        // From amplifier 9 up (amplifier + 1 ≥ 10) the value is held at 300 and
                        // the counter is ignored.
                        player.func_70050_g((AbilityHelper.getEffect(player, Ability.fortitude.id).amplifier + 1) >= 10 ? 300 : 300 - LegendsProperties.getInt(player, 55));
                    }
                } else {
                    // Otherwise the counter winds back by 1 per tick.
                    LegendsPropertyModifier.decrWithoutNotify(player, 55, 1);
                }
            }

            IAttributeInstance afortitude;
            afortitude = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111266_c);
            if (afortitude != null) {
                // Same UUID as the fortitude modifier above. Removing and re-adding here replaces
                // that modifier rather than adding a second one.
                UUID usefortitude = UUID.fromString("2f79a576-e581-46d7-b6da-b6d3e98ff56b");
                AttributeModifier fortitude = new AttributeModifier(usefortitude, "Fortitude", 1e-69, 2).func_111168_a(false);

                // Remove fortitude modifier
                if (afortitude.func_111127_a(usefortitude) != null) {
                    afortitude.func_111124_b(fortitude);
                }

                // Modify fortitude modifier
                if (AbilityHelper.isAbilityActive(player, Ability.fortitude)) {
                    fortitude = new AttributeModifier(usefortitude, "Fortitude", 1e-69 * (double)AbilityHelper.getEffect(event.entityLiving, Ability.fortitude.id).amplifier, 2).func_111168_a(false);
                    afortitude.func_111121_a(fortitude);
                }
            }
            // Mental Defense

            if (AbilityHelper.isAbilityActive(player, Ability.mentalDefense)) {
                if (player.func_70644_a(Potion.field_76431_k)){
                    // The effect is removed only when its func_76458_c value is below
                    // mentalDefense amplifier + 1. Amplifier 1 clears levels 0 and 1 but leaves
                    // level 2.
                    if (player.func_70660_b(Potion.field_76431_k).func_76458_c() < AbilityHelper.getEffect(player, Ability.mentalDefense.id).amplifier + 1) {
                        player.func_82170_o(Potion.field_76431_k.field_76415_H);
                    }
                }
            }

            // Regeneration

            if (AbilityHelper.isAbilityActive(player, Ability.regeneration)) {
                if (player.func_110143_aJ() < player.func_110138_aP()) {
                    // Same rate as the fortitude healing: 0.01 × (amplifier + 1) per tick. A
                    // player with both abilities gets both amounts.
                    player.func_70691_i((float) (0.01 * (AbilityHelper.getEffect(player, Ability.regeneration.id).amplifier + 1)));
                }
            }

            // Fire resistance

            if (AbilityHelper.isAbilityActive(player, Ability.fireResistance)) {
                player.func_70066_B();
            }

            // Water breathing

            if (AbilityHelper.isAbilityActive(player, Ability.waterBreathing)) {
                if (player.func_70089_S() && player.func_70055_a(Material.field_151586_h)) {
                    // The counter steps every (amplifier + 2)^4 ticks: amplifier 0 gives 16, 1
                    // gives 81, 2 gives 256. Math.pow returns a double, so the modulo is a
                    // floating-point remainder, which is exact for these whole numbers. At
                    // amplifier 9 and up the counter no longer rises and the value stays at 300.
                    if (LegendsHelper.getTicks(player) % Math.pow(AbilityHelper.getEffect(player, Ability.waterBreathing.id).amplifier + 1 + 1, 4) == 0 && AbilityHelper.getEffect(player, Ability.waterBreathing.id).amplifier + 1 < 10) {
                        LegendsPropertyModifier.incrWithoutNotify(player, 55, 1);
                    }
                    player.func_70050_g((AbilityHelper.getEffect(player, Ability.waterBreathing.id).amplifier + 1) >= 10 ? 300 : 300 - LegendsProperties.getInt(player, 55));
                } else {
                    // Out of water the same shared counter winds back by 1 per tick.
                    LegendsPropertyModifier.decrWithoutNotify(player, 55, 1);
                }
            }

            // Enhanced vision

            if (AbilityHelper.isAbilityActive(player, Ability.enhancedVision) && !(player.field_70170_p.field_72995_K)) {
                // Server side only. In dark spots (brightness below 0.04) a 250-tick field_76439_r
                // effect with amplifier -1 is re-added every tick, so it never runs out. Elsewhere
                // the effect is removed by id, which also strips it when it came from another
                // source. The nightVision block further down adds it again later in the same tick.
                boolean brightnessFlag = player.func_70013_c(1.0F) < 0.04F;
                if (brightnessFlag) {
                    player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 250, -1));
                } else if (!brightnessFlag) {
                    player.func_82170_o(Potion.field_76439_r.field_76415_H);
                }
            }

            // Invisibility

            if (PlayerHelper.isInvisible(player)) {
                // This follows PlayerHelper.isInvisible every tick. The else branch runs whenever
                // that is false, so func_82142_c(false) also applies when the invisibility came
                // from another source.
                player.func_82142_c(true);
            } else if (!PlayerHelper.isInvisible(player) || player.func_82150_aj()) {
                player.func_82142_c(false);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.terror)) {
                // The search box is the bounding box grown by the terror radius on each axis.
                // getTerrorRadius is called three times, once per component.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) LegendsHelper.getTerrorRadius(player).field_72450_a, (double) LegendsHelper.getTerrorRadius(player).field_72448_b, (double) LegendsHelper.getTerrorRadius(player).field_72449_c));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityPlayer) {

                        EntityPlayer entity1 = (EntityPlayer) entity;

                        // This tests the user, not the nearby player. While the user has intrepid,
                        // every nearby player is skipped.
                        if (AbilityHelper.isAbilityActive(player, Ability.intrepid)) {
                            continue;
                        }

                        // Only players standing higher than the user are affected, and composure
                        // makes a player immune.
                        if (entity1.field_70163_u > player.field_70163_u) {
                            if (!AbilityHelper.isAbilityActive(entity1, Ability.composure)) {
                                // Two separate conditions can each add scared, with the same 20
                                // ticks and level 1, so meeting both ends the same way. Grounding
                                // for 2 comes only with the first condition.
                                if (PlayerHelper.canBeTouched(entity1, player) && !GuildHelper.isInSameGuild(player, entity1)) {
                                    AbilityHelper.addEffectAndSync(entity1, Ability.scared, 20, 1);
                                    PlayerHelper.setGrounded(entity1, 2);
                                }
                                if (PlayerHelper.isInSameRealm(player, entity1) && !LegendsHelper.hasSameAlignment(player, entity1) && !GuildHelper.isInSameGuild(player, entity1)) {
                                    AbilityHelper.addEffectAndSync(entity1, Ability.scared, 20, 1);
                                }
                            }
                        }
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.recovery)) {
                // Repairs with the raw recovery amplifier on every tick the ability is active.
                DamageHelper.repairArmor(player, AbilityHelper.getEffect(player, Ability.recovery.id).amplifier);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.wallClimbing)) {
                int x = MathHelper.func_76128_c(player.field_70165_t);
                // y is one block above the feet, the block used for the ceiling test below.
                int y = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
                int z = MathHelper.func_76128_c(player.field_70161_v);
                if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (PlayerHelper.isSolid(player)) {
                        // Against a climbable surface, vertical motion is set to a fixed 0.4 each
                        // tick. The sneak check after it wins and sets 0, which holds the player
                        // on the wall.
                        if (player.field_70123_F && PlayerHelper.canClimbSurface(player)) {

                            PlayerHelper.setAction(player, "wallclimbing", 10);

                            player.field_70181_x = (0.4D);

                            if ((player.func_70093_af())) {
                                player.field_70181_x = (0.0D);
                            }
                        }

                        // Ceiling climbing needs amplifier exactly 1, a solid material at the
                        // tested block, sneaking, field_75100_b unset and not being in water. For
                        // symbiote or vampire-beast morphs the tested block is one higher, two
                        // above the feet.
                        if ((AbilityHelper.getEffect(player, Ability.wallClimbing.id).amplifier == 1 && (player.field_70170_p.func_147439_a(x, y + (MorphHelper.isSymbiote(player) || MorphHelper.isVampireBeast(player) ? 1 : 0), z).func_149688_o().func_76220_a()) && (player.func_70093_af()) && !player.field_71075_bZ.field_75100_b && !player.func_70090_H())) {
                            if (player.field_70123_F) {
                                // Direction codes from getDirectionLooking map to fixed yaws: 3 to
                                // 90, 1 to 270, 2 to 0, 0 to 180. Any other code leaves the yaw
                                // unchanged.
                                if (LegendsHelper.getDirectionLooking(player) == 3) {
                                    player.field_70177_z = 90F;
                                } else if (LegendsHelper.getDirectionLooking(player) == 1) {
                                    player.field_70177_z = 270F;
                                } else if (LegendsHelper.getDirectionLooking(player) == 2) {
                                    player.field_70177_z = 0F;
                                } else if (LegendsHelper.getDirectionLooking(player) == 0) {
                                    player.field_70177_z = 180F;
                                }
                            }
                            PlayerHelper.setAction(player, "ceilingclimbing", 10);

                            // A steady 0.1 upward motion keeps the player against the ceiling.
                            // Forward input of 0.1 or more adds 0.01 per tick along the yaw.
                            player.field_70181_x = (0.1D);
                            if (player.field_70701_bs >= 0.1F) {
                                // 0.017453292 is π/180, converting degrees to radians. The X term
                                // takes the negative sine and the Z term the cosine. At yaw 90 the
                                // sine is 1, so X drops by the step and Z is unchanged. The dash,
                                // leap, roll, lunge and pounce blocks below use the same pattern.
                                float rotationYawRad = player.field_70177_z * 0.017453292F;
                                player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.01D;
                                player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.01D;
                            }
                        }
                    }
                }
            }

            // Flight

            if (PlayerHelper.hasFlight(player) && !PlayerHelper.isGrounded(player)) {
                if (!player.field_71075_bZ.field_75100_b) {
                    if (player.field_70170_p.field_72995_K) { // Is client
                        if (Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu()) { // Is jump key down
                            if (!player.field_70122_E || PlayerHelper.isIntangible(player)) { // Is in the air
                                if (player.field_70181_x > 0D) {
                                    // Holding the key adds 0.085 per tick while rising and 0.117
                                    // otherwise, so stopping a fall is quicker than continuing
                                    // upward. Intangible players count as airborne even when
                                    // field_70122_E is set.
                                    player.field_70181_x += 0.08499999910593033D;
                                } else {
                                    player.field_70181_x += 0.11699999910593033D;
                                }
                            }
                        }
                    }

                    // Hover: while underBlockCheckerFlight or intangibility holds, a player who is
                    // not rising and not sneaking has vertical motion set to 0. Sneaking lets them
                    // sink.
                    if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af()) {
                        player.field_70181_x = 0.0D;
                    }

                    if (!player.field_70122_E || PlayerHelper.isIntangible(player)) {
                        // The tier factor applies only with forward input of at least 0.1 and with
                        // isBlockUnderneath(player, 1) true. Only the first active ability,
                        // checked in the order flight1 to flight4, is used.
                        if (player.field_70701_bs >= 0.1F && LegendsMathHelper.isBlockUnderneath(player, 1)) {
                            if (AbilityHelper.isAbilityActive(player, Ability.flight1)) {
                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight1.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight1.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            } else if (AbilityHelper.isAbilityActive(player, Ability.flight2)) {

                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight2.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight2.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            } else if (AbilityHelper.isAbilityActive(player, Ability.flight3)) {

                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight3.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight3.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            } else if (AbilityHelper.isAbilityActive(player, Ability.flight4)) {

                                // Level 0
                                if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 0 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 2) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.060000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 1
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 2 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 3) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.080000001192092896F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 2
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 3 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 4) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.10000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 3
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 4 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 5) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.11000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 4
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 5 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 6) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.12000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 5
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 6 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 7) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.13000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 6
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 7 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 8) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.14000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 7
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 8 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 9) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.15000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 8
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 9 && AbilityHelper.getEffect(player, Ability.flight4.id).amplifier < 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.16000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                                // Level 9
                                else if (AbilityHelper.getEffect(player, Ability.flight4.id).amplifier >= 10) {
                                    player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.17000000596046448F + (player.func_70051_ag() ? 0.01F : 0F));
                                }
                            }
                        } else if (player.field_70701_bs < 0.1F) {
                            // With forward input below 0.1 the factor is 0.05. Forward input of
                            // 0.1 or more with no block under the player gets nothing from either
                            // branch.
                            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.05F);
                        }
                    }
                }
            }

            // Asgardian/Ragnarok

            if (AbilityHelper.isAbilityActive(player, Ability.asgardian) && player.func_70644_a(Potion.field_82731_v)) {
                // Applies level-1 brute only while the player has field_82731_v.
                LegendsAbilities.brute(player, 1);
            }

            // Sinistry

            if (AbilityHelper.isAbilityActive(player, Ability.sinistry) && !gameRules.func_82766_b(LegendsGameRules.isInvincible)) {
                // Repair interval by sinistry level: 75 and over every 40 ticks, 50 to 74 every
                // 100, 25 to 49 every 120, below 25 never. The whole block is skipped while the
                // isInvincible rule is on.
                if (PlayerHelper.getSinistryLevel(player) >= 75) {
                    DamageHelper.repairArmorOvertime(player, AbilityHelper.getEffect(player, Ability.sinistry.id).amplifier + 1, LegendsHelper.getTicks(player) % 40 == 0);
                } else if (PlayerHelper.getSinistryLevel(player) >= 50 && (PlayerHelper.getSinistryLevel(player) < 75)) {
                    DamageHelper.repairArmorOvertime(player, AbilityHelper.getEffect(player, Ability.sinistry.id).amplifier + 1, LegendsHelper.getTicks(player) % 100 == 0);
                } else if (PlayerHelper.getSinistryLevel(player) >= 25 && (PlayerHelper.getSinistryLevel(player) < 50)) {
                    DamageHelper.repairArmorOvertime(player, AbilityHelper.getEffect(player, Ability.sinistry.id).amplifier + 1, LegendsHelper.getTicks(player) % 120 == 0);
                }
            }

            // Web cocoon

            if (player.func_70644_a(LegendsEffects.webCocoon) && LegendsHelper.getTicks(player) % 20 == 0) {
                // Every 20 ticks, with the player as both victim and source.
                DamageHelper.damageArmorUntilHalf(player, 1, player, LegendsDamageSource.causeWebDamage(player, null, 0));
            }

            // Vampire infection

            if (PlayerHelper.hasVampireInfection(player)) {
                // Only players without a character get the night vision here.
                if (LegendsHelper.getCharacter(player) == null) {
                    PowersHandler.nightVision(player, 10, 0);
                }
                // nextInt(20) == 1 is a 1-in-20 chance per tick, about once a second on average.
                if (player.field_70170_p.field_73012_v.nextInt(20) == 1) {
                    player.func_71024_bL().func_75113_a(2F); // Hunger
                }
            }

            // Slow motion

            if (AbilityHelper.isAbilityActive(player, Ability.slowMotion) && player.func_70093_af()) {
                // Sneaking ends slow motion before the area slowmo block further down checks it,
                // so that block does nothing on this tick.
                AbilityHelper.removeEffect(player, Ability.slowMotion);
            }

            // Step assist

            if (AbilityHelper.isAbilityActive(player, Ability.stepAssist)) {
                // Step height is amplifier + 1, so amplifier 0 gives 1.0 and 1 gives 2.0.
                player.field_70138_W = AbilityHelper.getEffect(player, Ability.stepAssist.id).amplifier + 1.0F;
            } else if (!AbilityHelper.isAbilityActive(player, Ability.stepAssist)) {
                // Whenever step assist is inactive the value is put back to 0.5 every tick,
                // replacing a value set anywhere else.
                player.field_70138_W = 0.5F;
            }

            // Healing

            if (AbilityHelper.isAbilityActive(player, Ability.healing) && player.func_71045_bC() == null) {
                if (LegendsHelper.getTarget(player, 1.0D) instanceof EntityPlayer) {
                    EntityPlayer friendly = (EntityPlayer) LegendsHelper.getTarget(player, 1.0D);
                    if (friendly.func_70032_d(player) <= 2F) {
                        if (GuildHelper.isInSameGuild(player, friendly)) {
                            // Guild mates get armor repair every 10 ticks. Players outside the
                            // guild get nothing.
                            DamageHelper.repairArmorOvertime(friendly, 1, LegendsHelper.getTicks(player) % 10 == 0);
                        }
                    }
                } else if (LegendsHelper.getTarget(player, 1.0D) instanceof EntityTameable) {
                    EntityTameable friendly = (EntityTameable) LegendsHelper.getTarget(player, 1.0D);
                    // Only tamed entities owned by this player that do not implement ICantAssist
                    // are healed, by 0.5 per tick.
                    if (friendly.func_70902_q() != null && friendly.func_70902_q() == player && !(friendly instanceof ICantAssist)) {
                        if (friendly.func_70032_d(player) <= 2F) {
                            friendly.func_70691_i(0.5F);
                        }
                    }
                }
            }

            // Dash

            if (AbilityHelper.isAbilityActive(player, Ability.dash) && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                // On the ground, 0.5 is added along the yaw every tick the ability lasts.
                if (player.field_70122_E) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.5D;
                    player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.5D;
                }
            }

            // Leap

            if (AbilityHelper.isAbilityActive(player, Ability.leap)) {
                if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (!PlayerHelper.isGrounded(player)) {
                        float rotationYawRad = player.field_70177_z * 0.017453292F;
                        // Every tick while not grounded, the player is pushed forward by amplifier
                        // × 0.4 and up by 0.2 + amplifier × 0.2. Amplifier 2 gives 0.8 forward and
                        // 0.6 up. Amplifier 0 gives only the 0.2 lift.
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * (AbilityHelper.getEffect(player, Ability.leap.id).amplifier * 0.4D);
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * (AbilityHelper.getEffect(player, Ability.leap.id).amplifier * 0.4D);
                        player.func_70024_g(0.0D, 0.2D + AbilityHelper.getEffect(player, Ability.leap.id).amplifier * 0.2D, 0.0D);
                        player.func_70066_B();
                    }
                }
                // Fall protection is applied even when movement is blocked.
                PowersHandler.noFallDamage(player, 5);
            }

            // Various body modes (blocking)

            if (PlayerHelper.isBlocking(player)) {
                player.field_70159_w /= 15.0D; // Makes the player move slowly
                player.field_70179_y /= 15.0D;
            }

            // Rolling

            if (PlayerHelper.isRolling(player)) {
                if (!PlayerHelper.cantMove(player)) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    // Rolling in the air with acrobatics pushes 0.05 along the yaw, and on the
                    // ground 0.3. An airborne roll without acrobatics gets no push.
                    if (AbilityHelper.isAbilityActive(player, Ability.acrobatics) && !player.field_70122_E && !player.func_70090_H()) {
                        double rollSpeed = 0.05D;
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * rollSpeed;
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * rollSpeed;
                    }
                    else if (player.field_70122_E) {
                        double rollSpeed = 0.3D;
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * rollSpeed;
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * rollSpeed;
                    }
                    player.func_70066_B();
                }
            }

            // Lunging

            if (PlayerHelper.isLunging(player)) {
                if (player.field_70122_E) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    double lungeSpeed = 0.1D;
                    player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * lungeSpeed;
                    player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * lungeSpeed;
                    PlayerHelper.swingFist(player);

                    // Every living entity within 2 blocks in the same world is hit each tick.
                    // Guild and canAOEHit are not checked here.
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;
                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 5F);
                        }
                    }
                }
            }

            // Ramming

            if (PlayerHelper.isRamming(player)) {
                if (player.field_70122_E) {
                    float rotationYawRad = player.field_70177_z * 0.017453292F;
                    double lungeSpeed = 0.15D;
                    player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * lungeSpeed;
                    player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * lungeSpeed;

                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase && LegendsHelper.isInSameWorld(player, (EntityLivingBase) entity)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;
                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 5F);
                            // The knockback is multiplied by 3 after the hit, every tick the ram
                            // lasts.
                            entity.field_70159_w *= 3.0D;
                            entity.field_70179_y *= 3.0D;
                        }
                    }
                }
            }

            // Choke

            if (AbilityHelper.isAbilityActive(player, Ability.choke)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase grabbed = (EntityLivingBase) target;
                    if (LegendsHelper.isInSameWorld(player, grabbed)) {
                        if (grabbed instanceof EntityPlayer) { // Player entity grabbing
                            EntityPlayer entity1 = (EntityPlayer) grabbed;
                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                // Players outside the guild take crush damage of 10F, non-players
                                // choke damage of 2F. Both sides are slowed. Subtracting 10 from
                                // vertical motion every tick pins the target down.
                                entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 25), 10.0F);
                                LegendsEffects.addSlowness(entity1, 20, 50);
                                LegendsEffects.addSlowness(player, 20, 50);
                                entity1.field_70159_w = 0.0D;
                                entity1.field_70179_y = 0.0D;
                                entity1.field_70181_x -= 10.0D;
                            }
                        } else if (!(grabbed instanceof EntityPlayer)) { // Non player entity grabbing
                            grabbed.func_70097_a(LegendsDamageSource.causeChokeDamage(grabbed, player, 5), 2.0F);
                            LegendsEffects.addSlowness(grabbed, 20, 50);
                            LegendsEffects.addSlowness(player, 20, 50);
                            grabbed.field_70159_w = 0.0D;
                            grabbed.field_70179_y = 0.0D;
                            grabbed.field_70181_x -= 10.0D;
                        }
                    }
                }
            }

            // Devonian Beast

            if (AbilityHelper.isAbilityActive(player, Ability.devonianBeast)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase grabbed = (EntityLivingBase) target;
                    if (LegendsHelper.isInSameWorld(player, grabbed)) {
                        if (grabbed instanceof EntityPlayer) { // Player entity grabbing
                            EntityPlayer entity1 = (EntityPlayer) grabbed;
                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                // Players are hit every 3 ticks for 2F and also stunned, while
                                // non-players take 10F every tick.
                                if (LegendsHelper.getTicks(player) % 3 == 0) {
                                    entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 2), 2.0F);
                                }
                                LegendsEffects.addSlowness(entity1, 20, 100);
                                PlayerHelper.setStunned(entity1, 5);
                                LegendsEffects.addSlowness(player, 20, 50);
                                entity1.field_70159_w = 0.0D;
                                entity1.field_70179_y = 0.0D;
                                entity1.field_70181_x -= 10.0D;
                            }
                        } else if (!(grabbed instanceof EntityPlayer)) { // Non player entity grabbing
                            grabbed.func_70097_a(LegendsDamageSource.causeCrushDamage(grabbed, player, 25), 10.0F);
                            LegendsEffects.addSlowness(grabbed, 20, 50);
                            LegendsEffects.addSlowness(player, 20, 50);
                            grabbed.field_70159_w = 0.0D;
                            grabbed.field_70179_y = 0.0D;
                            grabbed.field_70181_x -= 10.0D;
                        }
                    }
                }
            }

            // Stalking

            if (PlayerHelper.isStalking(player) && AbilityHelper.isAbilityActive(player, Ability.sinistry)) {
                // Stalking halves motion every tick.
                player.field_70159_w /= 2.0D;
                player.field_70179_y /= 2.0D;

                // Property 43 rises by 2 every 20 ticks only with line of sight to a target within
                // 50 that is not a punching bag, and only while the suit check passes.
                if (LegendsHelper.getTarget(player, 50D) != null) {
                    if (player.func_70685_l(LegendsHelper.getTarget(player, 50D))) {
                        if (!(LegendsHelper.getTarget(player, 50D) instanceof EntityPunchingBag)) {
                            if (SuitCheckerHelper.isWearingMichaelMyers(player)) {
                                if (LegendsHelper.getTicks(player) % 20 == 0) {
                                    LegendsPropertyModifier.incr(player, 43, 2);
                                }
                            }
                        }
                    }
                }
            }

            // Massacre ability

            if (AbilityHelper.isAbilityActive(player, Ability.massacre)) {
                // The chainsaw must be held. Every living entity within 5 blocks that passes
                // canAOEHit is hit for 20F each tick, and players outside the guild also lose
                // armor every 10 ticks.
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChainsaw) {
                    PlayerHelper.swingFist(player);
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5D, 5D, 5D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 20F);
                                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 5, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 20F);
                                }
                            }
                        }
                    }
                }
            }

            // Bleeding ability

            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemChainsaw && ItemChainsaw.isActive(player.func_71045_bC())) {
                // One roll per tick, from 1 up to but not including 101, shared by every entity in
                // the loop. Below 2 is a 1% chance per tick that all hit entities bleed together.
                double chainsawOutcome = 1 + (Math.random() * 100);

                // Reach is 3 on each axis while field_82175_bq is set, otherwise 1.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(player.field_82175_bq ? 3D : 1D, player.field_82175_bq ? 3D : 1D, player.field_82175_bq ? 3D : 1D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (!(entity instanceof EntityPunchingBag)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) entity1, player, 5, false), 5F);
                                        if (chainsawOutcome < 2) {
                                            LegendsEffects.addBleeding(entity1, 100, 1);
                                        }

                                        // Property 43 rises by 1 every 100 ticks for each hit
                                        // player. For non-players, animals add nothing.
                                        if (LegendsHelper.getTicks(player) % 100 == 0) {
                                            LegendsPropertyModifier.incr(player, 43, 1);
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity1, player, 5, false), 5F);

                                    if (chainsawOutcome < 2) {
                                        LegendsEffects.addBleeding(entity1, 100, 1);
                                    }

                                    if (!(entity1 instanceof EntityAnimal)) {
                                        if (LegendsHelper.getTicks(player) % 100 == 0) {
                                            LegendsPropertyModifier.incr(player, 43, 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Butcher ability

            if (AbilityHelper.isAbilityActive(player, Ability.butcher)) {
                // The mallet must be held. Hits within 2 blocks also add nausea and slowness.
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemMallet) {
                    PlayerHelper.swingFist(player);
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                        LegendsEffects.addNausea(entity1, 100, 4);
                                        LegendsEffects.addSlowness(entity1, 10, 10);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    LegendsEffects.addNausea(entity1, 100, 4);
                                    LegendsEffects.addSlowness(entity1, 10, 10);
                                }
                            }
                        }
                    }
                }
            }

            // Bite

            if (AbilityHelper.isAbilityActive(player, Ability.bite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                // Skipped while hypnosisControl is active. The same rule applies to the symbiote,
                // vampire and werewolf bites.
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase bitten = (EntityLivingBase) target;
                    if (bitten instanceof EntityPlayer) { // Player entity biting
                        EntityPlayer entity1 = (EntityPlayer) bitten;
                        if (!GuildHelper.isInSameGuild(player, entity1)) {
                            entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 2F);
                        }
                    } else if (!(bitten instanceof EntityPlayer)) { // Non player entity biting
                        bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 2F);
                    }
                }
            }

            // Daddy long arms ability

            if (AbilityHelper.isAbilityActive(player, Ability.daddyLongArms)) {
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (!(entity instanceof EntityPunchingBag)) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    // Players are hit only while in the dream world. Non-players
                                    // are hit anywhere.
                                    if (LegendsHelper.isInDreamWorld((EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeNightmareDamage((EntityPlayer) entity1, player, 5, false), 5F);
                                            if (LegendsHelper.getTicks(player) % 10 == 0) {
                                                DamageHelper.damageArmor((EntityPlayer) entity1, 2, player, LegendsDamageSource.causeNightmareDamage((EntityPlayer) entity1, player, 5, false));
                                            }
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeNightmareDamage(entity1, player, 5, false), 5F);
                                }
                            }

                            // Runs for every living non-bag entity in range, hit or not. Three
                            // entities in range add 6 on that tick.
                            if (LegendsHelper.getTicks(player) % 20 == 0) {
                                LegendsPropertyModifier.incr(player, 43, 2);
                            }
                        }
                    }
                }
            }

            // Overdose ability

            if (AbilityHelper.isAbilityActive(player, Ability.overdose) && !player.field_70170_p.field_72995_K) {
                // Effects are added only on the server. The self-damage also runs only there,
                // because of the outer check.
                if (!player.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(player, 10, 5);
                    LegendsEffects.addNausea(player, 60, 5);
                }
                player.func_70097_a(LegendsDamageSource.causeNightmareDamage(player, player, 5, false), 5F);
            }

            // Prime time bitch

            if (AbilityHelper.isAbilityActive(player, Ability.primeTimeBitch)) {
                // The user damages and slows themself every tick the ability is active.
                player.func_70097_a(LegendsDamageSource.causeElectricDamage(player, player, 5, false), 5F);
                LegendsEffects.addSlowness(player, 60, 9);
            }

            // Forcejump

            if (AbilityHelper.isAbilityActive(player, Ability.forceJump) && (!PlayerHelper.cantMove(player) || LegendsEffects.hasSlowness(player))) {
                float rotationYawRad = player.field_70177_z * 0.017453292F;
                player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.01D;
                player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.01D;
                player.func_70024_g(0.0D, 0.05D, 0.0D);
                PowersHandler.noFallDamage(player, 5);
            }

            // Learned legacy powers grant their abilities again on every tick.
            if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.breathControl)) {
                LegendsAbilities.waterBreathing(player, 2);
            }

            if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.forceHealing)) {
                LegendsAbilities.regeneration(player, 2);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.levitation)) {
                // Vertical motion is zeroed every tick, holding the player at their height.
                player.field_70181_x = 0D;
            }

            // Force lift

            if (AbilityHelper.isAbilityActive(player, Ability.forceLift)) {
                // Sound every 4 ticks. Force drains every 50 ticks while active, even without a
                // valid target.
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1F, 0.8F);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceLift.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);

                // canBeTouched and canLiftTarget gate the target. Creative players are never
                // moved.
                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (player.field_82175_bq) {
                                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1F, 1F);
                                Vec3 player_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                                Vec3 target_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 25.0);
                                // The throw adds the difference between two getOffsetCoords
                                // points, at 0.8 and at 0, to the target's motion on each axis.
                                // target_position plays no part in it.
                                Vec3 motion = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.8F);

                                entity1.field_70159_w += motion.field_72450_a - player_position.field_72450_a;
                                entity1.field_70181_x += motion.field_72448_b - player_position.field_72448_b;
                                entity1.field_70179_y += motion.field_72449_c - player_position.field_72449_c;

                                PowersHandler.forceThrow(player, 2);
                            } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                Vec3 look = player.func_70040_Z();
                                // The target is steered toward a point 3 blocks ahead of the user
                                // along the look vector, with the vertical look part scaled by 5
                                // instead, and 1 higher for players. Dividing by the distance d6
                                // gives a direction, so speed does not grow with distance. For
                                // example, dx = 3, dy = 0, dz = 4 gives d6 = 5 and motion (0.3, 0,
                                // 0.4).
                                double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                entity1.field_70159_w = (dx / d6 * 0.5D);
                                entity1.field_70181_x = (dy / d6 * 0.1D);
                                entity1.field_70179_y = (dz / d6 * 0.5D);
                                entity1.field_70143_R = 0F;
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            player.field_70170_p.func_72956_a(player, StarWarsSounds.force_push, 1F, 1F);
                            Vec3 player_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.0);
                            Vec3 target_position = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 25.0);
                            Vec3 motion = VectorHelper.getOffsetCoords(player, 0.0, 0.0, 0.8F);

                            entity1.field_70159_w += motion.field_72450_a - player_position.field_72450_a;
                            entity1.field_70181_x += motion.field_72448_b - player_position.field_72448_b;
                            entity1.field_70179_y += motion.field_72449_c - player_position.field_72449_c;

                            PowersHandler.forceThrow(player, 2);
                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / d6 * 0.5D);
                            entity1.field_70181_x = (dy / d6 * 0.1D);
                            entity1.field_70179_y = (dz / d6 * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Force choke

            if (AbilityHelper.isAbilityActive(player, Ability.forceChoke)) {
                // Arm pose depends on whether the hand is empty.
                if (player.func_71045_bC() == null) {
                    PowersHandler.aimingRightArm(player, 1, 0);
                } else {
                    PowersHandler.aimingLeftArm(player, 1, 0);
                }

                if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_choke, 0.2F, 0.8F);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                // Drains every 50 ticks whether or not a target is held.
                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceChoke.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);

                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                // Players are damaged every 5 ticks of the user's counter,
                                // non-players every 5 ticks of their own field_70173_aa. Guild
                                // mates are neither held nor damaged.
                                if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                    if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                                        entity1.func_70097_a(LegendsDamageSource.causeChokeDamage(entity1, player, 10), 1F);
                                    }
                                    Vec3 look = player.func_70040_Z();
                                    double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                    double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                    double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                    double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                    entity1.field_70159_w = (dx / d6 * 0.5D);
                                    entity1.field_70181_x = (dy / d6 * 0.1D);
                                    entity1.field_70179_y = (dz / d6 * 0.5D);
                                    entity1.field_70143_R = 0F;
                                }
                            }
                        }
                    } else {
                        if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            // Uses the target's own field_70173_aa, so two held mobs can take
                            // damage on different ticks.
                            if ((entity1.field_70173_aa % 5) == 0) {
                                entity1.func_70097_a(LegendsDamageSource.causeChokeDamage(entity1, player, 10), 1F);
                            }
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / d6 * 0.5D);
                            entity1.field_70181_x = (dy / d6 * 0.1D);
                            entity1.field_70179_y = (dz / d6 * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Lightning shield

            if (AbilityHelper.isAbilityActive(player, Ability.lightningShield)) {
                // Hits every living entity that canBeTouched allows within 1 block, each tick,
                // except guild mates. Damage comes from getProperDamage.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1, 1, 1));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                EntityPlayer entity2 = (EntityPlayer) entity1;

                                if (!GuildHelper.isInSameGuild(player, entity2)) {
                                    entity2.func_70097_a(LegendsDamageSource.causeLightningDamage(entity2, player, 5, false), DamageHelper.getProperDamage(entity2, player, 5F, true, true));
                                }
                            } else {
                                entity1.func_70097_a(LegendsDamageSource.causeLightningDamage(entity1, player, 5, false), DamageHelper.getProperDamage(entity1, player, 5F, true, true));
                            }
                        }
                    }
                }
            }

            // Force crush

            if (AbilityHelper.isAbilityActive(player, Ability.forceCrush)) {
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2F, 0.8F);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceCrush.getDrainAmount(), LegendsHelper.getTicks(player) % 50 == 0);

                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            // A player outside the guild is crushed with a source value of 10, a
                            // non-player with 2, both for 20F plus bleeding. A guild mate is still
                            // held but never crushed.
                            if (player.field_82175_bq && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                player.field_70170_p.func_72956_a(player, StarWarsSounds.force_crush, 1F, 1F);
                                entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 10), 20.0F);
                                LegendsEffects.addBleeding(entity1, 20, 1);
                                PowersHandler.forceThrow(player, 1);
                            } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                Vec3 look = player.func_70040_Z();
                                double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                entity1.field_70159_w = (dx / d6 * 0.5D);
                                entity1.field_70181_x = (dy / d6 * 0.1D);
                                entity1.field_70179_y = (dz / d6 * 0.5D);
                                entity1.field_70143_R = 0F;
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            player.field_70170_p.func_72956_a(player, StarWarsSounds.force_crush, 1F, 1F);
                            entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 2), 20.0F);
                            LegendsEffects.addBleeding(entity1, 20, 1);
                            PowersHandler.forceThrow(player, 1);
                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / d6 * 0.5D);
                            entity1.field_70181_x = (dy / d6 * 0.1D);
                            entity1.field_70179_y = (dz / d6 * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            if (PlayerHelper.hasBattleMind(player)) {
                // Battle mind renews speed every tick and adds 1 force every 10 ticks.
                LegendsAbilities.speed(player, 20, 20);

                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    PlayerHelper.addForceAmountOverTime(player, 1, true);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.forceValor)) {
                // Adds 1 force every 2 ticks.
                if (LegendsHelper.getTicks(player) % 2 == 0) {
                    PlayerHelper.addForceAmountOverTime(player, 1, true);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.forceHealMastery)) {
                // Heals and repairs while keeping the player meditating and heavily slowed, so
                // moving stops while this lasts.
                LegendsAbilities.regeneration(player, 4);
                DamageHelper.repairArmorUntilHalf(player, 1, LegendsHelper.getTicks(player) % 20 == 0);
                PlayerHelper.setMeditating(player, 1);
                LegendsEffects.addSlowness(player, 50, 10);
            }

            // Lightning lift

            if (AbilityHelper.isAbilityActive(player, Ability.lightningLift)) {
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.1F, 0.8F);
                }

                // When force is short, the effect is removed but the rest of this block still runs
                // on this tick, drain included.
                if (PlayerHelper.getForceEnergy(player) < LegacyRegistry.lightningGrenade.getDrainAmount()) {
                    AbilityHelper.removeEffect(player, Ability.lightningLift);
                }

                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);

                // Drains every 20 ticks, more often than force lift's 50.
                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.lightningGrenade.getDrainAmount(), LegendsHelper.getTicks(player) % 20 == 0);

                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (player != null && entity1 != null) {
                                if (player.field_82175_bq && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    // The grenade is a single use: the ability is removed right
                                    // after.
                                    PowersHandler.lightningGrenade(player, entity1, 10);
                                    PowersHandler.forceThrow(player, 1);
                                    AbilityHelper.removeEffect(player, Ability.lightningLift);
                                } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                    Vec3 look = player.func_70040_Z();
                                    double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                    double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                                    double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                    double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                    entity1.field_70159_w = (dx / d6 * 0.5D);
                                    entity1.field_70181_x = (dy / d6 * 0.1D);
                                    entity1.field_70179_y = (dz / d6 * 0.5D);
                                    entity1.field_70143_R = 0F;
                                }
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            PowersHandler.lightningGrenade(player, entity1, 10);
                            PowersHandler.forceThrow(player, 1);
                            AbilityHelper.removeEffect(player, Ability.lightningLift);
                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0);
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / d6 * 0.5D);
                            entity1.field_70181_x = (dy / d6 * 0.1D);
                            entity1.field_70179_y = (dz / d6 * 0.5D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.battlePrecognition)) {
                // Invincibility is refreshed for 1 tick every tick. The fist swing runs once for
                // every entity that qualifies, so several nearby entities mean several swings.
                PlayerHelper.setInvincible(player, 1);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                PlayerHelper.swingFist(player);
                            }
                        }
                    }
                }
            }

            // Force Maelstrom

            if (AbilityHelper.isAbilityActive(player, Ability.forceMaelstrom)) {
                int range = 10;

                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2F, 0.8F);
                }

                // Drains half the drain amount every 100 ticks, yet the check below ends the
                // ability once force is under the full amount. With a drain amount of 40, 20 is
                // taken per 100 ticks and the ability stops below 40.
                PlayerHelper.drainForceAmountOverTime(player, LegacyRegistry.forceMaelstrom.getDrainAmount()/2, LegendsHelper.getTicks(player) % 100 == 0);

                if (PlayerHelper.getForceEnergy(player) < LegacyRegistry.forceMaelstrom.getDrainAmount()) {
                    AbilityHelper.removeEffect(player, Ability.forceMaelstrom);
                }

                // Bubbles are spawned on the server only, every 10 ticks.
                if (LegendsHelper.getTicks(player) % 10 == 0 && !player.field_70170_p.field_72995_K) {
                    EntityForceBubble bubble = new EntityForceBubble(player.field_70170_p, player);
                    bubble.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bubble);
                }

                PlayerHelper.setInvincible(player, 1);

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) range, (double) range, (double) range));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);

                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase target = (EntityLivingBase) entity;
                                if (LegendsHelper.canLiftTarget(target)) {
                                    if (target instanceof EntityPlayer) {
                                        if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
                                            if (player.field_82175_bq && !GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                                                // The packet goes only from the client. forceThrow
                                                // is still called on both sides.
                                                if (player.field_70170_p.field_72995_K) {
                                                    PacketsHandler.NETWORK.sendToServer(new ForceMaelstromPacket(player, (EntityPlayer) target));
                                                }
                                                PowersHandler.forceThrow(player, 1);
                                            } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                                Vec3 look = player.func_70040_Z();
                                                double dx = player.field_70165_t + look.field_72450_a * 3D - target.field_70165_t;
                                                double dy = player.field_70163_u + look.field_72448_b * 5D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
                                                double dz = player.field_70161_v + look.field_72449_c * 3D - target.field_70161_v;
                                                double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                                target.field_70159_w = (dx / d6 * 0.5D);
                                                target.field_70181_x = (dy / d6 * 0.1D);
                                                target.field_70179_y = (dz / d6 * 0.5D);
                                                target.field_70143_R = 0F;
                                            }
                                        }
                                    } else {
                                        if (player.field_82175_bq) {
                                            if (player.field_70170_p.field_72995_K) {
                                                PacketsHandler.NETWORK.sendToServer(new ForceMaelstromPacket(player, target));
                                            }
                                            PowersHandler.forceThrow(player, 1);
                                        } else if (!(AbilityHelper.isAbilityActive(player, Ability.forceThrow))) {
                                            Vec3 look = player.func_70040_Z();
                                            double dx = player.field_70165_t + look.field_72450_a * 3D - target.field_70165_t;
                                            double dy = player.field_70163_u + look.field_72448_b * 5D - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0);
                                            double dz = player.field_70161_v + look.field_72449_c * 3D - target.field_70161_v;
                                            double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                            target.field_70159_w = (dx / d6 * 0.5D);
                                            target.field_70181_x = (dy / d6 * 0.1D);
                                            target.field_70179_y = (dz / d6 * 0.5D);
                                            target.field_70143_R = 0F;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Unlike force maelstrom, this drains no force and grants no invincibility.
            if (AbilityHelper.isAbilityActive(player, Ability.vadersMaelstrom)) {
                int range = 10;
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_lift, 0.2F, 0.8F);
                }

                if (LegendsHelper.getTicks(player) % 10 == 0 && !player.field_70170_p.field_72995_K) {
                    EntityForceBubble bubble = new EntityForceBubble(player.field_70170_p, player);
                    bubble.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(bubble);
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) range, (double) range, (double) range));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);

                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase target = (EntityLivingBase) entity;

                                if (LegendsHelper.canLiftTarget(target)) {
                                    if (target instanceof EntityPlayer) {
                                        if (!((EntityPlayer) target).field_71075_bZ.field_75098_d) {
                                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                                                // Only players lower than the user's height + 5 are
                                                // pulled. Armor damage every 10 ticks and the 5F hit
                                                // every tick still apply to those above it.
                                                if (target.field_70163_u < player.field_70163_u + 5) {
                                                    double d0 = player.field_70165_t - target.field_70165_t;
                                                    double d1 = player.field_70163_u - target.field_70163_u + (target instanceof EntityPlayer ? 1 : 0) - 1D;
                                                    double d2 = player.field_70161_v - target.field_70161_v;
                                                    double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);

                                                    if (target.func_70032_d(player) > 2.0F) {
                                                        // The pull is proportional to the offset, not
                                                        // normalised. A target 10 blocks away on X gets 6 on
                                                        // that axis in one tick. Within 2 blocks only the
                                                        // 0.1 lift below applies.
                                                        target.field_70159_w = d0 * 0.6D;
                                                        target.field_70181_x = d1 * 0.5D;
                                                        target.field_70179_y = d2 * 0.6D;
                                                    }

                                                    target.func_70024_g(0.0F, 0.1F, 0.0F);
                                                }
                                                if (LegendsHelper.getTicks(player) % 10 == 0) {
                                                    DamageHelper.damageArmor((EntityPlayer) target, 4, player, LegendsDamageSource.causeForceDamage(target, player, 5, false));
                                                }
                                                target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), 5F);
                                            }
                                        }
                                    } else {
                                        // Non-players lower than the user's height + 5 lose
                                        // horizontal motion and are lifted 0.1 per tick. Every
                                        // non-player in range takes 5F each tick.
                                        if (target.field_70163_u < player.field_70163_u + 5) {
                                            target.field_70159_w = 0.0D;
                                            target.field_70179_y = 0.0D;
                                            target.func_70024_g(0.0D, 0.1F, 0.0D);
                                        }
                                        target.func_70097_a(LegendsDamageSource.causeForceDamage(target, player, 5, false), 5F);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Force storm

            if (AbilityHelper.isAbilityActive(player, Ability.forceStorm)) {

                // The search box is 25 blocks horizontally and 50 vertically.
                int range = 25;
                int damage = 5; // 2.5 hearts

                PowersHandler.aimingBothArms(player, 1, 2);

                if (LegendsHelper.getTicks(player) % 20 == 0) {
                    player.field_70170_p.func_72956_a(player, StarWarsSounds.force_storm, 0.5F, 1F);
                }

                // One untargeted bolt every 5 ticks on the server, plus one more for each target
                // found below.
                if (LegendsHelper.getTicks(player) % 5 == 0 && !player.field_70170_p.field_72995_K) {
                    EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, null);
                    lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(lightning);
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(range, range * 2, range));

                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entityFound = (Entity) surrounding.get(i);

                    if (entityFound != null && entityFound instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entityFound)) {
                        if (LegendsHelper.canAOEHit(player, entityFound)) {
                            EntityLivingBase entity = (EntityLivingBase) entityFound;

                            if (entity instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                    if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                                        // Players are hit every 5 ticks, non-players every 10.
                                        entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, false, 116), DamageHelper.getProperDamage(entity, player, damage, true, true));
                                    }
                                    if (LegendsHelper.getTicks(player) % 5 == 0 && !player.field_70170_p.field_72995_K) {
                                        EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, entity);
                                        lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                        player.field_70170_p.func_72838_d(lightning);
                                    }
                                }
                            } else {
                                if (LegendsHelper.getTicks(player) % 10 == 0) {
                                    entity.func_70097_a(LegendsDamageSource.causeLightningDamage(entity, player, 5, false), DamageHelper.getProperDamage(entity, player, damage, true, true));
                                }
                                if (LegendsHelper.getTicks(player) % 5 == 0 && !player.field_70170_p.field_72995_K) {
                                    EntityForceStorm lightning = new EntityForceStorm(player.field_70170_p, player, entity);
                                    lightning.func_70080_a(player.field_70165_t, player.field_70163_u + 1.52F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                                    player.field_70170_p.func_72838_d(lightning);
                                }
                            }
                        }
                    }
                }
            }

            // Nothing here runs unless the noClipping rule is on. With it off, field_70145_X keeps
            // whatever value it already had.
            if (gameRules.func_82766_b(LegendsGameRules.noClipping)) {
                if (PlayerHelper.isPhasing(player)) {
                    int x = (int) Math.floor(player.field_70165_t);
                    int y = (int) (player.field_70163_u - player.func_70033_W());
                    int z = (int) Math.floor(player.field_70161_v);
                    // Phasing sets field_70145_X only over a non-air block and outside the speed
                    // force zone, with vertical motion zeroed. Otherwise the flag is cleared.
                    if ((player.field_70170_p.func_72899_e(x, y - 1, z)) && (player.field_70170_p.func_147439_a(x, y - 1, z).func_149688_o() != Material.field_151579_a) && gameRules.func_82766_b(LegendsGameRules.noClipping) && !LegendsZones.isInSpeedForce(player)) {
                        player.field_70181_x = 0.0D;
                        player.field_70145_X = true;
                    } else if (player.field_70145_X) {
                        player.field_70145_X = false;
                    }
                } else if (PlayerHelper.isIntangible(player)) {
                    if (!LegendsZones.isInSpeedForce(player)) {
                        player.field_70145_X = true;
                    }
                    // Below height 5, intangible players get a push of 0.5 per tick upward.
                    if (player.field_70163_u < 5) {
                        player.field_70181_x += 0.5D;
                    }
                } else if (player.field_70145_X) {
                    player.field_70145_X = false;
                }
            }

            // Bleeding from intangibility

            if (!PlayerHelper.isSolid(player)) {
                // Players who are not solid get the bleeding immunity every tick.
                LegendsImmunities.bleeding(player);
            }

            // Intangibility

            if (LegendsHelper.getCharacter(player) != null && AbilityHelper.isAbilityActive(player, Ability.intangibility) && !PlayerHelper.isPhaseStunned(player)) {
                if (player.field_70170_p.field_72995_K) {
                    // Only the local client player reads the key. Other players seen by that
                    // client are skipped.
                    if (player == Minecraft.func_71410_x().field_71439_g) {
                        if (KeyHandler.X_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 3)) {
                            PowersHandler.intangible(player, 1);
                        }
                    }
                }
            }

            // Supported abilities

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceLift) {
                IForceLift user = (IForceLift) LegendsHelper.getCharacter(player);

                // Runs only when this player is the local client player. Force must be at least
                // the drain amount before anything happens, then drains every 10 ticks.
                if (user.isLifting(player) && player == Minecraft.func_71410_x().field_71439_g) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceLiftDrainAmount()) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceLiftDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceLift(player, 1);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceCrush) {
                IForceCrush user = (IForceCrush) LegendsHelper.getCharacter(player);

                if (user.isCrushing(player) && player == Minecraft.func_71410_x().field_71439_g) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceCrushDrainAmount()) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceCrushDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceCrush(player, 1);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceChoke) {
                IForceChoke user = (IForceChoke) LegendsHelper.getCharacter(player);

                if (user.isChoking(player) && player == Minecraft.func_71410_x().field_71439_g) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceChokeDrainAmount()) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceChokeDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceChoke(player, 1);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceAbsorb) {
                IForceAbsorb user = (IForceAbsorb) LegendsHelper.getCharacter(player);

                if (user.isAbsorbing(player) && player == Minecraft.func_71410_x().field_71439_g) {
                    // Absorb and barrier also need canUseOtherForceAbilities.
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceAbsorbDrainAmount() && PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceAbsorbDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        PowersHandler.forceAbsorb(player, 2);
                    }
                }
            }

            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceBarrier) {
                IForceBarrier user = (IForceBarrier) LegendsHelper.getCharacter(player);

                if (user.isUsingBarrier(player) && player == Minecraft.func_71410_x().field_71439_g) {
                    if (PlayerHelper.getForceEnergy(player) >= user.getForceBarrierDrainAmount() && PlayerHelper.canUseOtherForceAbilities(player)) {
                        PlayerHelper.drainForceAmountOverTime(player, user.getForceBarrierDrainAmount(), LegendsHelper.getTicks(player) % 10 == 0);
                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                            // The barrier is asked of the server by packet every 10 ticks, on the
                            // ticks the drain is taken.
                            PacketsHandler.NETWORK.sendToServer(new ForceBarrierPacket(player));
                        }
                    }
                }
            }

            // Manageable powers

            if (AbilityHelper.isAbilityActive(player, Ability.vibratingHand) && (player.field_82175_bq)) {
                // These abilities end on the first tick field_82175_bq is set, so each gives one
                // use.
                AbilityHelper.removeEffect(player, Ability.vibratingHand);
            }
            if (AbilityHelper.isAbilityActive(player, Ability.fatalTouch) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.fatalTouch);
            }

            // Speed Force Trap

            if (!AbilityHelper.isAbilityActive(player, Ability.speedForceTrap) || (AbilityHelper.isAbilityActive(player, Ability.speedForceTrap) && AbilityHelper.getEffect(player, Ability.speedForceTrap.id).duration == 1)) {
                if (LegendsZones.isInSpeedForce(player) && !SuitCheckerHelper.isWearingBlackFlash(player)) {
                    PowersHandler.sendToSpeedForce(player);
                }
            }

            // Night vision

            if (AbilityHelper.isAbilityActive(player, Ability.nightVision)) {
                // A 210-tick effect re-added every tick, so it never runs out while the ability
                // lasts.
                player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 210, 0));
            }

            // Lightning mode

            if (AbilityHelper.isAbilityActive(player, Ability.lightningMode)) {
                // Hits each living entity within 1 block, except guild mates, for 5F every tick.
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(1, 1, 1));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (entity1 instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                entity1.func_70097_a(LegendsDamageSource.causeElectricDamage(entity1, player, 5, false), 5F);
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            entity1.func_70097_a(LegendsDamageSource.causeElectricDamage(entity1, player, 5, false), 5F);
                        }
                    }
                }
            }

            // Extinguish ability

            if (AbilityHelper.isAbilityActive(player, Ability.extinguish)) {
                LegendsHelper.extinguishFire(player, -AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, 0, -AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier, AbilityHelper.getEffect(player, Ability.extinguish.id).amplifier);
            }

            // Pounce ability

            if (AbilityHelper.isAbilityActive(player, Ability.pounce)) {
                if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                    if (!player.func_70090_H()) { // in water?
                        float rotationYawRad = player.field_70177_z * 0.017453292F;
                        player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.05D;
                        player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.05D;

                        // The search box is only 1 high, so entities above or below the player are
                        // missed.
                        List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 1, 2));
                        for (int i = 0; i < surrounding.size(); i++) {
                            Entity entity = (Entity) surrounding.get(i);
                            if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                                EntityLivingBase entity1 = (EntityLivingBase) entity;

                                if (entity1 instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                            if (LegendsHelper.getTicks(player) % 10 == 0) {
                                                DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                            }
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Berserk rage ability

            if (AbilityHelper.isAbilityActive(player, Ability.berserkRage)) {
                // Combat is removed every tick while berserk rage lasts.
                AbilityHelper.removeEffectAndSync(player, Ability.combat);

                if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                    if (LegendsHelper.getTicks(player) % 5 == 0) {
                        player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1F);
                    }
                }

                PlayerHelper.swingBothFists(player);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {

                        if (entity instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                if (LegendsHelper.canAOEHit(player, entity)) {
                                    // Damage and optional bleeding every 5 ticks, slowness every
                                    // tick.
                                    if (LegendsHelper.getTicks(player) % 5 == 0) {
                                        ((EntityPlayer) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) entity, player, 5, false, 4), 5F);
                                        if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                                            LegendsEffects.addBleeding((EntityPlayer) entity, 100, 1);
                                        }
                                    }
                                    LegendsEffects.addSlowness((EntityPlayer) entity, 100, 2);
                                }
                            }
                        } else if (!(entity instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                if (LegendsHelper.getTicks(player) % 5 == 0) {
                                    ((EntityLivingBase) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityLivingBase) entity, player, 5, false, 4), 5F);
                                    if (AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                                        LegendsEffects.addBleeding((EntityLivingBase) entity, 100, 1);
                                    }
                                }
                                LegendsEffects.addSlowness((EntityLivingBase) entity, 100, 2);
                            }
                        }
                    }
                }
            }

            // Katana blitz ability

            if (AbilityHelper.isAbilityActive(player, Ability.katanaBlitz)) {
                PlayerHelper.swingFist(player);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeStabDamage(entity1, player, 2, false), 18F);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeStabDamage(entity1, player, 2, false), 18F);
                                }
                            }
                        }
                    }
                }
            }

            // Power within ability

            if (AbilityHelper.isAbilityActive(player, Ability.powerWithin)) {
                // Power within cancels katana blitz while it lasts.
                AbilityHelper.removeEffectAndSync(player, Ability.katanaBlitz);

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {

                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        if (LegendsHelper.getTicks(player) % 10 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                        }
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                }
                            }
                        }
                    }
                }
            }

            // Disruptor ability

            if (AbilityHelper.isAbilityActive(player, Ability.disruptor) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.disruptor);
            }

            // Cannon ball

            if (AbilityHelper.isAbilityActive(player, Ability.cannonBall)) {
                // For duration 8 or more the player is pushed +5 up each tick, below 8 pushed −10.
                // A use rises first and then drives down.
                if (AbilityHelper.getEffect(player, Ability.cannonBall.id).duration >= 8) {
                    player.func_70024_g(0.0D, 5.0D, 0.0D);
                } else if (AbilityHelper.getEffect(player, Ability.cannonBall.id).duration < 8) {
                    player.func_70024_g(0.0D, -10.0D, 0.0D);
                }

                // The impact fires only if the player is on the ground on the last tick (duration
                // 1). Landing earlier or later gives no explosion or area hit.
                if (player.field_70122_E && AbilityHelper.getEffect(player, Ability.cannonBall.id).duration == 1 && !player.field_70170_p.field_72995_K) {
                    // Block damage is skipped under nonDestructiveMode or inside a legends zone.
                    // The area hit below still happens.
                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                        player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 2F, true);
                    }

                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 5D, 10D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, entity1)) {
                                if (entity1 instanceof EntityPlayer) {
                                    EntityPlayer entity2 = (EntityPlayer) entity1;
                                    if (!GuildHelper.isInSameGuild(player, entity2)) {
                                        if (LegendsHelper.canAOEHit(player, entity2)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 23), 30F);
                                            LegendsEffects.addSlowness(entity1, 40, 3);
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 23), 30F);
                                        LegendsEffects.addSlowness(entity1, 40, 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Hulk smash

            if (AbilityHelper.isAbilityActive(player, Ability.hulkSmash) && AbilityHelper.getEffect(player, Ability.hulkSmash.id).duration == 5) {
                PlayerHelper.swingFist(player);
                if (!player.field_70170_p.field_72995_K) {
                    if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(player)) {
                        player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, AbilityHelper.isAbilityActive(player, Ability.worldBreaker) ? 6F : 5F, true);
                    }
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 49), 50F);
                                        } else {
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 24), 30F);
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 49), 50F);
                                    } else {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false, 24), 30F);
                                    }
                                }
                            }
                        }
                    }
                }
                player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
            }

            // Scatter shot ability

            if (AbilityHelper.isAbilityActive(player, Ability.scatterShot) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.scatterShot);
            }

            // Worldbreaker ability

            if (AbilityHelper.isAbilityActive(player, Ability.worldBreaker)) {
                // Sprinting on the ground stomps every 10 ticks across a 10-block box.
                if (player.field_70122_E) {
                    if (player.func_70051_ag()) {
                        if ((LegendsHelper.getTicks(player) % 10 == 0)) {
                            List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                            for (int i = 0; i < surrounding.size(); i++) {
                                Entity entity = (Entity) surrounding.get(i);
                                if (entity instanceof EntityLivingBase) {
                                    EntityLivingBase entity1 = (EntityLivingBase) entity;

                                    if (PlayerHelper.canBeTouched(player, entity1)) {
                                        if (entity1 instanceof EntityPlayer) {
                                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                                    // The fourth argument is true for players and false
                                                    // for other entities.
                                                    entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 1), DamageHelper.getProperDamage(entity1, player, 25F, true, false));
                                                }
                                            }
                                        } else if (!(entity1 instanceof EntityPlayer)) {
                                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                                entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5, 1), DamageHelper.getProperDamage(entity1, player, 25F, false, false));
                                            }
                                        }
                                    }
                                }
                            }
                            player.field_70170_p.func_72956_a(player, "random.explode", 0.5F, 1.0F);
                        }
                    }
                }
            }

            // Uppercut ability

            if (AbilityHelper.isAbilityActive(player, Ability.uppercut) && (player.field_82175_bq)) {
                AbilityHelper.removeEffect(player, Ability.uppercut);
            }

            // Asgardian butcher ability

            if (AbilityHelper.isAbilityActive(player, Ability.asgardianButcher)) {
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {

                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                        LegendsEffects.addSlowness(entity1, 100, 3);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    LegendsEffects.addSlowness(entity1, 100, 3);
                                }
                            }
                        }
                    }
                }
            }

            // Panther's prey

            if (AbilityHelper.isAbilityActive(player, Ability.panthersPrey)) {
                AbilityHelper.removeEffectAndSync(player, Ability.combat);

                // Extends claws if they are not already out.
                if (!AbilityHelper.isAbilityActive(player, Ability.toggleClaws)) {
                    PowersHandler.claws(player, true);
                }

                if (LegendsHelper.getTicks(player) % 5 == 0) {
                    player.field_70170_p.func_72956_a(player, "sum:clawsextract", 2F, 1F);
                }

                PlayerHelper.swingBothFists(player);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase && PlayerHelper.canBeTouched(player, (EntityLivingBase) entity)) {
                        if (entity instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                                if (LegendsHelper.canAOEHit(player, entity)) {
                                    if (LegendsHelper.getTicks(player) % 5 == 0) {
                                        ((EntityPlayer) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityPlayer) entity, player, 10, false, 2), 5F);
                                        LegendsEffects.addBleeding((EntityPlayer) entity, 100, 1);
                                    }
                                }
                            }
                        } else if (!(entity instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                if (LegendsHelper.getTicks(player) % 5 == 0) {
                                    ((EntityLivingBase) entity).func_70097_a(LegendsDamageSource.causeBleedingDamage((EntityLivingBase) entity, player, 10, false, 2), 5F);
                                    LegendsEffects.addBleeding((EntityLivingBase) entity, 100, 1);
                                }
                            }
                        }
                    }
                }
            }

            // Giant ability

            if (AbilityHelper.isAbilityActive(player, Ability.giant)) {
                // While field_82175_bq is set, hits reach 20 blocks. The wasp suit check lowers
                // the hit from 25F to 15F.
                if (player.field_82175_bq) {
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20D, 20D, 20D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, entity1)) {
                                if (entity1 instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            if (LegendsHelper.getTicks(player) % 20 == 0) {
                                                DamageHelper.damageArmor((EntityPlayer) entity1, 4, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 2, false));
                                            }
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), SuitCheckerHelper.isWearingWasp(entity1) ? 15F : 25F);
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), SuitCheckerHelper.isWearingWasp(entity1) ? 15F : 25F);
                                    }
                                }
                            }
                        }
                    }
                }

                // Tramples a 5 × 1 × 5 box whenever X or Z differs from field_70169_q or
                // field_70166_s.
                if (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s) {
                    List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5D, 1D, 5D));
                    for (int i = 0; i < surrounding.size(); i++) {
                        Entity entity = (Entity) surrounding.get(i);
                        if (entity instanceof EntityLivingBase) {
                            EntityLivingBase entity1 = (EntityLivingBase) entity;

                            if (PlayerHelper.canBeTouched(player, entity1)) {
                                if (entity1 instanceof EntityPlayer) {
                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                        if (LegendsHelper.canAOEHit(player, entity1)) {
                                            entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5), 5F);
                                        }
                                    }
                                } else if (!(entity1 instanceof EntityPlayer)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeCrushDamage(entity1, player, 5), 5F);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Rocket flight

            if (AbilityHelper.isAbilityActive(player, Ability.rocketFlight)) {
                double motionX = player.field_70165_t - player.field_70169_q;
                double motionZ = player.field_70161_v - player.field_70166_s;
                // Horizontal distance moved since the last tick, doubled and capped at 1. Moving
                // 0.3 blocks gives 0.6. Moving 0.5 or more gives 1.
                double motionModifier = Math.min(Math.sqrt(motionX * motionX + motionZ * motionZ) * 2, 1.0D);
                double increment = 0;

                // With no forward input the multiplier is 1, so the trail offset then depends only
                // on how far the player moved.
                increment = motionModifier * (player.field_70701_bs == 0 ? 1.0f : player.field_70701_bs);

                for (int ds = 0; ds < 4; ++ds) {
                    // Four trail points per tick. The third argument is true only for ds = 3.
                    Vec3 jetpackPosition = LegendsVectorHelper.getBackSide(player, 0.2F, ds > 2, -0.5D * increment, false);

                    if (player.field_70170_p.field_72995_K) {
                        LegendsHelper.doFlightTrail(LegendsParticleType.FLAME, player.field_70170_p, jetpackPosition.field_72450_a, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 0.5F), jetpackPosition.field_72449_c);
                    }
                }

                // Unlike the flight block, this applies when movement is allowed or when slowness
                // is present.
                if (!PlayerHelper.cantMove(player) || LegendsEffects.hasSlowness(player)) {
                    if (!player.field_71075_bZ.field_75100_b) {
                        if (player.field_70170_p.field_72995_K) { // Is client
                            if (Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu()) { // Is jump key down
                                if (!player.field_70122_E) { // Is in the air
                                    if (player.field_70181_x > 0D) {
                                        player.field_70181_x += 0.08499999910593033D;
                                    } else {
                                        player.field_70181_x += 0.11699999910593033D;
                                    }
                                }
                            }
                        }
                        if (!player.field_70122_E && LegendsMathHelper.isBlockUnderneath(player, 1)) {
                            player.func_70060_a(player.field_70702_br, player.field_70701_bs, 0.1F);
                        }
                    }
                }
            }

            // Shoulder gun powers

            if (AbilityHelper.isAbilityActive(player, Ability.shoulderGuns)) {
                // Converts yaw into a quarter index 0 to 3. Yaw 90 gives floor(1.5) = 1. Yaw -90
                // gives floor(-0.5) = -1, and & 3 turns that into 3, so negative yaws still land
                // in range.
                int direction = MathHelper.func_76128_c((double) (player.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;

                // Two bullets every 2 ticks, server only, at height 1.5, 0.2 to either side.
                if (!player.field_70170_p.field_72995_K && (LegendsHelper.getTicks(player)) % 2 == 0) {
                    int damage = 5;
                    // For quarters 1 and 3 the two bullets are spread 0.2 apart on Z. For the
                    // other quarters they are spread on X. Either way the guns sit side by side
                    // across the facing axis.
                    if (direction == 1 || direction == 3) {
                        EntityBullet bullet1 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v + 0.2F, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet1);

                        EntityBullet bullet2 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.5D, player.field_70161_v - 0.2F, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet2);

                    } else {
                        EntityBullet bullet1 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet1.func_70080_a(player.field_70165_t + 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet1);

                        EntityBullet bullet2 = new EntityBullet(player.field_70170_p, player, 10, false);
                        bullet2.func_70080_a(player.field_70165_t - 0.2F, player.field_70163_u + 1.5D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(bullet2);
                    }
                    player.field_70170_p.func_72956_a(player, "sum:machinegunshot", 1F, 1F);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.arsenalBarrage)) {
                EntityLivingBase target = LegendsHelper.getTarget(player, 50D);
                if (LegendsHelper.getTicks(player) % 20 == 0) {
                    // Repulsor every 20 ticks. The laser fires only with an empty hand.
                    PowersHandler.repulsorBeam(player, 20, 25, false, 10);
                    if (player.func_71045_bC() == null) {
                        PowersHandler.laser(player, 10);
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.microProjectiles) && (LegendsHelper.getTicks(player)) % 10 == 0) {
                PowersHandler.microProjectiles(player);
            }

            if (AbilityHelper.isAbilityActive(player, Ability.centralUnibeam)) {
                EntityLivingBase target = LegendsHelper.getTarget(player, 50D);
                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    PowersHandler.unibeam(player, 40, 10, false, 10);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.whistlingBirds) && (LegendsHelper.getTicks(player)) % 10 == 0) {
                PowersHandler.whistingBirds(player);
            }

            // Symbiote bite

            if (AbilityHelper.isAbilityActive(player, Ability.symbioteBite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase bitten = (EntityLivingBase) target;
                    if (bitten instanceof EntityPlayer) { // Player entity biting
                        EntityPlayer entity1 = (EntityPlayer) bitten;
                        if (!GuildHelper.isInSameGuild(player, entity1)) {
                            // Damage every 2 ticks. Bleeding, slowness and stun are applied every
                            // tick.
                            if (LegendsHelper.getTicks(player) % 2 == 0) {
                                entity1.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity1, player, 2, false), 10F);
                            }
                            LegendsEffects.addBleeding(entity1, 30, 1);

                            LegendsEffects.addSlowness(player, 10, 50);
                            LegendsEffects.addSlowness(entity1, 100, 50);
                            PlayerHelper.setStunned(entity1, 2);
                        }
                    } else if (!(bitten instanceof EntityPlayer)) { // Non player entity biting
                        if (LegendsHelper.getTicks(player) % 2 == 0) {
                            bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 10F);
                        }
                        LegendsEffects.addBleeding(bitten, 30, 1);

                        LegendsEffects.addSlowness(player, 10, 50);
                        LegendsEffects.addSlowness(bitten, 100, 50);
                        PlayerHelper.setStunned(bitten, 2);
                    }
                }
            }

            // Symbiote flight

            if (AbilityHelper.isAbilityActive(player, Ability.symbioteFlight) && MorphHelper.isSymbiote(player)) {
                // Flight is granted only while the player is a symbiote morph.
                LegendsAbilities.flightLegacy(player, 1);
            }

            // Engagement ability

            if (AbilityHelper.isAbilityActive(player, Ability.engagement)) {
                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    player.field_70170_p.func_72956_a(player, "sum:tentaclewiggle", 2F, 1F);
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(8D, 8D, 8D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        // Players are hit and lose armor every 2 ticks, with
                                        // slowness every tick. Non-players are hit every tick.
                                        if (LegendsHelper.getTicks(player) % 2 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false));
                                            entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false), 10F);
                                        }
                                        LegendsEffects.addSlowness(entity1, 50, 5);
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 10, false), 10F);
                                    LegendsEffects.addSlowness(entity1, 50, 5);
                                }
                            }
                        }
                    }
                }
            }

            // Vampire bite

            if (AbilityHelper.isAbilityActive(player, Ability.vampireBite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                // Only targets that pass isBloodTarget. Every 10 ticks a player gives 5 blood and
                // a mob gives 1. EntityVampire targets give none.
                if (target instanceof EntityLivingBase && LegendsHelper.isBloodTarget((EntityLivingBase) target)) {
                    EntityLivingBase bitten = (EntityLivingBase) target;

                    if ((LegendsHelper.getTicks(player)) % 10 == 0) {
                        if (bitten instanceof EntityPlayer) { // Player entity biting
                            EntityPlayer entity1 = (EntityPlayer) bitten;

                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                PlayerHelper.increaseBloodMeter(player, 5);
                                bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 1F);
                                LegendsEffects.addSlowness(player, 20, 50);
                                LegendsEffects.addSlowness(entity1, 20, 50);
                                PlayerHelper.setStunned(entity1, 2);
                            }
                        } else if (!(bitten instanceof EntityPlayer) && !(bitten instanceof EntityVampire)) { // Non player entity biting
                            PlayerHelper.increaseBloodMeter(player, 1);
                            bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 5F);
                            bitten.field_70159_w = 0D;
                            bitten.field_70179_y = 0D;
                            LegendsEffects.addSlowness(player, 20, 50);
                            LegendsEffects.addSlowness(bitten, 20, 50);
                            PlayerHelper.setStunned(bitten, 2);
                        }
                    }
                }
            }

            // Werewolf bite

            if (AbilityHelper.isAbilityActive(player, Ability.werewolfBite) && !AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                Entity target = LegendsHelper.getTarget(player, 2D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase bitten = (EntityLivingBase) target;

                    if ((LegendsHelper.getTicks(player)) % 10 == 0) {
                        if (bitten instanceof EntityPlayer) { // Player entity biting
                            EntityPlayer entity1 = (EntityPlayer) bitten;
                            if (!GuildHelper.isInSameGuild(player, entity1)) {
                                // Players outside the guild and non-players get werewolf venom
                                // with the bite.
                                bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 5F);

                                LegendsEffects.addSlowness(player, 20, 50);
                                PlayerHelper.setStunned(entity1, 2);
                                LegendsEffects.addWerewolfVenom(entity1, 100, 1);
                                LegendsEffects.addSlowness(entity1, 20, 50);
                            }
                        } else if (!(bitten instanceof EntityPlayer)) { // Non player entity biting
                            bitten.func_70097_a(LegendsDamageSource.causeBleedingDamage(bitten, player, 2, false), 5F);
                            bitten.field_70159_w = 0D;
                            bitten.field_70179_y = 0D;
                            LegendsEffects.addSlowness(player, 20, 50);
                            LegendsEffects.addWerewolfVenom(bitten, 100, 1);
                            LegendsEffects.addSlowness(bitten, 20, 50);
                            PlayerHelper.setStunned(bitten, 2);
                        }
                    }
                }
            }

            // Mist form

            if (AbilityHelper.isAbilityActive(player, Ability.mistForm)) {
                // Three smoke particles per tick around the player's body, only where getSide()
                // reports the client.
                for (int i = 0; i < 3; i++) {
                    Side side = FMLCommonHandler.instance().getSide();
                    if (side.isClient()) {
                        LegendsParticles.spawnParticle(LegendsParticleType.THICK_SMOKE, player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double) player.field_70130_N, player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * (double) player.field_70131_O - 0.25D, player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double) player.field_70130_N, player.field_70170_p.field_73012_v.nextDouble() - 0.5D, -player.field_70170_p.field_73012_v.nextDouble(), player.field_70170_p.field_73012_v.nextDouble() - 0.5D);
                    }
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    // Stands are excluded. Players and others get the same 50-tick, level-10 smoke
                    // screen.
                    if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand)) {
                        if (LegendsHelper.canAOEHit(player, entity)) {
                            if (entity instanceof EntityPlayer) {
                                LegendsEffects.addSmokeScreen((EntityLivingBase) entity, 50, 10);
                            } else {
                                LegendsEffects.addSmokeScreen((EntityLivingBase) entity, 50, 10);
                            }
                        }
                    }
                }
            }

            // Transvection

            if (AbilityHelper.isAbilityActive(player, Ability.transvection) && !PlayerHelper.isGrounded(player)) {
                if (!player.field_71075_bZ.field_75100_b) {
                    if (player.field_70170_p.field_72995_K) { // Is client
                        if (Keyboard.isKeyDown(57) && LegendsHelper.isNotInMenu()) { // Is jump key down
                            if (!player.field_70122_E || PlayerHelper.isIntangible(player)) { // Is in the air
                                // A constant 0.045 per tick while the key is held, far gentler
                                // than the flight lift.
                                player.field_70181_x += 0.044999999105930326D;
                            }
                        }
                    }

                    // Same hover rule as flight.
                    if ((LegendsMathHelper.underBlockCheckerFlight(player) || PlayerHelper.isIntangible(player)) && player.field_70181_x <= 0.0D && !player.func_70093_af()) {
                        player.field_70181_x = 0.0D;
                    }
                }
            }

            // Hypnosis control

            if (AbilityHelper.isAbilityActive(player, Ability.hypnosisControl)) {
                EntityLivingBase entity1 = LegendsHelper.getTarget(player, 25.0D);
                if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                            if (player.field_82175_bq) {
                                // While field_82175_bq is set, hypnosis fires. Otherwise the
                                // target is pulled slowly, at most 0.1 on each axis.
                                PowersHandler.hypnosis(player, 10);
                            } else {
                                LegendsAbilities.hypnosis(entity1);
                                Vec3 look = player.func_70040_Z();
                                double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                                double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u;
                                double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                                double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                                entity1.field_70159_w = (dx / d6 * 0.1D);
                                // Vertical motion is set only when the target is below the user.
                                // Targets above keep their own vertical motion.
                                if (entity1.field_70163_u < player.field_70163_u) {
                                    entity1.field_70181_x = (dy / d6 * 0.1D);
                                }
                                entity1.field_70179_y = (dz / d6 * 0.1D);
                                entity1.field_70143_R = 0F;
                            }
                        }
                    } else {
                        if (player.field_82175_bq) {
                            PowersHandler.hypnosis(player, 10);
                        } else {
                            LegendsAbilities.hypnosis(entity1);
                            Vec3 look = player.func_70040_Z();
                            double dx = player.field_70165_t + look.field_72450_a * 3D - entity1.field_70165_t;
                            double dy = player.field_70163_u + look.field_72448_b * 5D - entity1.field_70163_u;
                            double dz = player.field_70161_v + look.field_72449_c * 3D - entity1.field_70161_v;
                            double d6 = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            entity1.field_70159_w = (dx / d6 * 0.1D);
                            if (entity1.field_70163_u < player.field_70163_u) {
                                entity1.field_70181_x = (dy / d6 * 0.1D);
                            }
                            entity1.field_70179_y = (dz / d6 * 0.1D);
                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Pickup

            if (AbilityHelper.isAbilityActive(player, Ability.pickup)) {
                // While holding a target, the holder's own armor is repaired every 20 ticks.
                EntityLivingBase entity1 = PlayerHelper.getPickupTarget(player);
                if (entity1 != null) {
                    if (PlayerHelper.canBeTouched(player, entity1) && LegendsHelper.canLiftTarget(entity1)) {
                        DamageHelper.repairArmorOvertime(player, 2, LegendsHelper.getTicks(player) % 20 == 0);
                        if (entity1 instanceof EntityPlayer) { // Is a player
                            if (!((EntityPlayer) entity1).field_71075_bZ.field_75098_d) {
                                double d = player.field_70165_t - entity1.field_70165_t;
                                // For a player the +1 cancels the -1, so the pull aims at the
                                // holder's own height. Other entities aim one block lower. Motion
                                // is half the offset each tick, so the pull is proportional: a
                                // target 4 blocks away gets 2 on that axis.
                                double d3 = player.field_70163_u - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0) - 1D;
                                double d4 = player.field_70161_v - entity1.field_70161_v;
                                double d5 = Math.sqrt(d * d + d3 * d3 + d4 * d4);

                                entity1.field_70159_w = (d * 0.5D);
                                entity1.field_70181_x = (d3 * 0.5D);
                                entity1.field_70179_y = (d4 * 0.5D);

                                entity1.field_70143_R = 0F;
                            }
                        } else { // Is another entity
                            double d = player.field_70165_t - entity1.field_70165_t;
                            double d3 = player.field_70163_u - entity1.field_70163_u + (entity1 instanceof EntityPlayer ? 1 : 0) - 1D;
                            double d4 = player.field_70161_v - entity1.field_70161_v;
                            double d5 = Math.sqrt(d * d + d3 * d3 + d4 * d4);

                            entity1.field_70159_w = (d * 0.5D);
                            entity1.field_70181_x = (d3 * 0.5D);
                            entity1.field_70179_y = (d4 * 0.5D);

                            entity1.field_70143_R = 0F;
                        }
                    }
                }
            }

            // Spider sense ability

            if (AbilityHelper.isAbilityActive(player, Ability.spiderSense)) {
                if (!LegendsConfigOptions.hideSpiderSense) {
                    // The sound plays only on the tick the action value is exactly 100, and never
                    // when the config hides it.
                    if (PlayerHelper.getSpiderSenseAction(player) == 100) {
                        player.field_70170_p.func_72956_a(player, "sum:spidersense", 0.25F, 1.0F);
                    }
                }
            }

            // Slowmo

            if (player != null) {
                // Server side only. Each non-guild player within 10 blocks who lacks slow motion
                // gets 100 ticks of level-10 slowness, renewed every tick.
                if (gameRules.func_82766_b(LegendsGameRules.slowmo)) {
                    if (AbilityHelper.isAbilityActive(player, Ability.slowMotion)) {
                        if (!player.field_70170_p.field_72995_K) {
                            List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                            for (int i = 0; i < surrounding.size(); i++) {
                                Entity entity = (Entity) surrounding.get(i);
                                if (entity instanceof EntityPlayer) {
                                    EntityPlayer player1 = (EntityPlayer) entity;

                                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) player1)) {
                                        if (!AbilityHelper.isAbilityActive(player1, Ability.slowMotion)) {
                                            LegendsEffects.addSlowness(player1, 100, 10);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Identity

            if (AbilityHelper.isAbilityActive(player, Ability.identity)) {
                if (LegendsHelper.getTicks(player) % 20 == 0) {
                    DamageHelper.repairArmor(player, 1);
                }
            }

            // Radiation immunity

            if (!AbilityHelper.isAbilityActive(player, Ability.radiationImmunity) && !player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K) {
                // Only with the superheroes pack loaded, on the server, outside creative and
                // without radiationImmunity. Carrying a gamma block renews poison every tick.
                if (LegendsPacks.superheroes) {
                    if (player.field_71071_by.func_70431_c(new ItemStack(RegisterBlocksSuperHeroes.gamma))) {
                        LegendsEffects.addPoison(player, 10, 10);
                    }
                }
            }

            // Dweller ability

            if (AbilityHelper.isAbilityActive(player, Ability.dweller)) {
                // Same darkness threshold as enhanced vision: brightness below 0.04.
                boolean brightnessFlag = player.func_70013_c(1.0F) < 0.04D;
                if (brightnessFlag) {
                    LegendsAbilities.dwellerBoost(player);
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.fearUnbound)) {
                // Terror is renewed at 25 every tick. Fear toxin comes with each hit, and slowness
                // is skipped for composure.
                LegendsAbilities.terror(player, 25);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10D, 10D, 10D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;
                        if (PlayerHelper.canBeTouched(player, entity1)) {
                            if (entity1 instanceof EntityPlayer) {
                                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                    if (LegendsHelper.canAOEHit(player, entity1)) {
                                        entity1.func_70097_a(LegendsDamageSource.causeSuffocateDamage(entity1, player, 5), 10F);
                                        AbilityHelper.addEffectAndSync(entity1, Ability.fearToxin, 20, 1);
                                        if (!AbilityHelper.isAbilityActive(entity1, Ability.composure)) {
                                            LegendsEffects.addSlowness(entity1, 100, 5);
                                        }
                                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                                            DamageHelper.damageArmor((EntityPlayer) entity1, 2, player, LegendsDamageSource.causeSuffocateDamage(entity1, player, 5));
                                        }
                                    }
                                }
                            } else if (!(entity1 instanceof EntityPlayer)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeSuffocateDamage(entity1, player, 5), 10F);
                                    AbilityHelper.addEffectAndSync(entity1, Ability.fearToxin, 20, 1);
                                    if (!AbilityHelper.isAbilityActive(entity1, Ability.composure)) {
                                        LegendsEffects.addSlowness(entity1, 100, 5);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (AbilityHelper.isAbilityActive(player, Ability.limitedFlight)) {
                // The TheCreeper character gets flight level 3, everyone else level 1.
                if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof TheCreeper) {
                    LegendsAbilities.flightLegacy(player, 3);
                } else {
                    LegendsAbilities.flightLegacy(player, 1);
                }
            }

            // Needs blood above 10. Repair runs every 100 ticks up to 50 blood and every 40 above
            // it. A legacy suit repairs 1, and only if there is none does the suit check for 2
            // apply.
            if (LegendsHelper.isVampire(player) && PlayerHelper.getBloodAmount(player) > 10) {
                if (LegacyHelper.isPlayerWearingLegacySuit(player)) {
                    DamageHelper.repairArmorOvertime(player, 1, PlayerHelper.getBloodAmount(player) <= 50 ? LegendsHelper.getTicks(player) % 100 == 0 : LegendsHelper.getTicks(player) % 40 == 0);
                } else if (SuitCheckerHelper.isWearingDracula(player)) {
                    DamageHelper.repairArmorOvertime(player, 2, PlayerHelper.getBloodAmount(player) <= 50 ? LegendsHelper.getTicks(player) % 100 == 0 : LegendsHelper.getTicks(player) % 40 == 0);
                }
            }

            // Pushes the wearer 0.04 along the yaw each tick in water, except in the dream world.
            if (SuitCheckerHelper.isWearingJasonVoorhees(player) && player.func_70090_H() && !LegendsHelper.isInDreamWorld(player)) {
                float rotationYawRad = player.field_70177_z * 0.017453292F;
                player.field_70159_w -= MathHelper.func_76126_a(rotationYawRad) * 0.04D;
                player.field_70179_y += MathHelper.func_76134_b(rotationYawRad) * 0.04D;
            }

            // Swinging billy club or nunchucks

            if (player.func_71045_bC() != null && (player.func_71045_bC().func_77973_b() instanceof ItemBillyClubNunchucks) && (player.field_82175_bq)) {
                if ((LegendsHelper.getTicks(player)) % 4 == 0) {
                    // Pitch is 1.5 divided by a value from 0.8 up to 1.2, so it ranges from 1.25
                    // to 1.875.
                    player.field_70170_p.func_72956_a(player, "sum:swing", 2.0F, 1.5F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                }

                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3D, 3D, 3D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (entity1 instanceof EntityPlayer) {
                            EntityPlayer player1 = (EntityPlayer) entity1;

                            if (!GuildHelper.isInSameGuild(player, player1)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 3F);
                                }
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 3F);
                            }
                        }
                    }
                }
            }

            // Kick backflip ability

            if (AbilityHelper.isAbilityActive(player, Ability.kickBackflip)) {
                Entity target = LegendsHelper.getTarget(player, 6D);
                if (target instanceof EntityLivingBase) {
                    EntityLivingBase kicked = (EntityLivingBase) target;
                    if (kicked instanceof EntityPlayer) { // Player entity kicked
                        EntityPlayer entity1 = (EntityPlayer) kicked;
                        if (!GuildHelper.isInSameGuild(player, entity1)) {
                            kicked.func_70097_a(LegendsDamageSource.causeBluntForceDamage(kicked, player, 5, false, 1), 15.0F);
                            kicked.func_70024_g(0.0D, 0.15F, 0.0D);
                        }
                    } else if (!(kicked instanceof EntityPlayer)) { // Non player entity kicked
                        kicked.func_70097_a(LegendsDamageSource.causeBluntForceDamage(kicked, player, 5, false, 1), 15.0F);
                        kicked.func_70024_g(0.0D, 0.15F, 0.0D);
                    }
                }
            }

            // Baton bash ability

            if (AbilityHelper.isAbilityActive(player, Ability.batonBash)) {
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2, 2, 2));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {
                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        // The swing runs once for every qualifying entity in range, every 5 ticks.
                        if (LegendsHelper.getTicks(player) % 5 == 0) {
                            if (LegendsHelper.canAOEHit(player, entity)) {
                                PlayerHelper.swingFist(player);
                            }
                        }

                        if (entity1 instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false, 1), 5F);
                                    LegendsEffects.addSlowness(entity1, 10, 10);
                                    if (LegendsHelper.getTicks(player) % 10 == 0) {
                                        DamageHelper.damageArmor((EntityPlayer) entity1, 1, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                    }
                                }
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                ((EntityLivingBase) entity1).func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false, 1), 5F);
                                LegendsEffects.addSlowness(entity1, 10, 10);
                            }
                        }
                    }
                }
            }

            // Youve failed this city ability

            if (AbilityHelper.isAbilityActive(player, Ability.youHaveFailedThisCity) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemGreenArrowBow) {
                // Restarts using the held bow every tick, with its full use duration.
                player.func_71008_a(player.func_71045_bC(), player.func_71045_bC().func_77973_b().func_77626_a(player.func_71045_bC()));
            }

            // Solar Drainage

            if (AbilityHelper.isAbilityActive(player, Ability.solarDrainage) && AbilityHelper.getEffect(player, Ability.solarDrainage.id).duration >= 80) {
                // Only while the remaining duration is 80 or more. func_70015_d(5) is applied
                // every tick.
                Side side = FMLCommonHandler.instance().getSide();
                player.func_70015_d(5);

                // q runs from 0 to 2π in π/64 steps, about 128 particles. Velocity is a ring of
                // radius 1.5 on X and Z. newY is the same for all: −(1 + e^−0.3 · sin 3) ≈ −1.105.
                for (double q = 0; q <= 2 * Math.PI; q += (Math.PI / 64)) {

                    double qMult = 3;
                    double newX = qMult * (Math.cos(q) / 2);
                    double newY = -(1 + Math.exp(-0.1 * qMult) * Math.sin(qMult));
                    double newZ = qMult * (Math.sin(q) / 2);

                    if (side.isClient()) {
                        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, player.field_70165_t, player.field_70163_u + LegendsRenderHelper.getProperPlayerTranslation(player, 2F), player.field_70161_v, newX, newY, newZ);
                    }
                }
            }

            // Robin's reckoning

            if (AbilityHelper.isAbilityActive(player, Ability.robinsReckoning)) {
                PlayerHelper.swingFist(player);
                if ((LegendsHelper.getTicks(player)) % 5 == 0) {
                    int soundNum = (int) (1 + Math.random() * 3);

                    if (!player.field_70170_p.field_72995_K) {
                        // A bird every 5 ticks, spawned on the server only.
                        player.field_70170_p.func_72838_d(new EntityThrowingBird(player.field_70170_p, player, 2F));

                        player.field_70170_p.func_72956_a(player, "sum:batarang", 2.0F, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                    }
                }
            }

            // Brash undertaking

            if (AbilityHelper.isAbilityActive(player, Ability.brashUndertaking)) {
                PlayerHelper.swingFist(player);
                // Combat level 1 every tick, plus hits within 2 blocks for 10F with nausea.
                PowersHandler.combat(player, 1);
                List surrounding = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
                for (int i = 0; i < surrounding.size(); i++) {
                    Entity entity = (Entity) surrounding.get(i);
                    if (entity instanceof EntityLivingBase) {

                        EntityLivingBase entity1 = (EntityLivingBase) entity;

                        if (entity1 instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity1)) {
                                if (LegendsHelper.canAOEHit(player, entity1)) {
                                    entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                    LegendsEffects.addNausea(entity1, 100, 2);
                                    if (LegendsHelper.getTicks(player) % 10 == 0) {
                                        DamageHelper.damageArmor((EntityPlayer) entity1, 2, player, LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false));
                                    }
                                }
                            }
                        } else if (!(entity1 instanceof EntityPlayer)) {
                            if (LegendsHelper.canAOEHit(player, entity1)) {
                                entity1.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity1, player, 5, false), 10F);
                                LegendsEffects.addNausea(entity1, 100, 2);
                            }
                        }
                    }
                }
            }
        }

        // Abilities for entities and players

        if (event.entity instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase) event.entity;

            // Unfrozen entity freezing

            if (!event.entity.field_70170_p.field_72995_K && entity != null) {
                if (AbilityHelper.isAbilityActive(entity, Ability.frozen)) {
                    if (!(entity instanceof EntityIceBlock)) {
                        if (!AbilityHelper.isAbilityActive(entity, Ability.iceResistance)) {
                            // Horizontal motion is zeroed, and upward motion is clamped to 0 while
                            // downward motion stays, so frozen entities can still fall.
                            LegendsEffects.addSlowness(entity, 10, 100);
                            entity.field_70159_w = 0D;
                            entity.field_70179_y = 0D;
                            if (entity.field_70181_x > 0D) {
                                entity.field_70181_x = 0D;
                            }
                            // An ice block is spawned only while field_70154_o is null, and only
                            // under the freezing rule. The suit check excludes its wearer.
                            if (entity.field_70154_o == null) {
                                if (!(SuitCheckerHelper.isWearingFreddyKrueger(entity))) {
                                    if (gameRules.func_82766_b(LegendsGameRules.freezing)) {
                                        EntityIceBlock iceBlock = new EntityIceBlock(entity.field_70170_p, entity);
                                        entity.field_70170_p.func_72838_d(iceBlock);
                                        entity.func_70012_b(iceBlock.field_70165_t, iceBlock.field_70163_u, iceBlock.field_70161_v, entity.field_70125_A, entity.field_70177_z);
                                    }
                                }
                            }
                        }
                    }
                }
                // An ice block with nothing in field_70153_n is removed, so it exists only while
                // something is attached.
                if (entity instanceof EntityIceBlock) {
                    EntityIceBlock iceBlock = (EntityIceBlock) entity;
                    if (iceBlock.field_70153_n == null) {
                        iceBlock.func_70106_y();
                    }
                }
            }
            // Runs on both sides each tick. Subtracting 10 from vertical motion pins the entity
            // down.
            if (AbilityHelper.isAbilityActive(entity, Ability.stunned)) {
                entity.field_70159_w = 0D;
                entity.field_70179_y = 0D;
                entity.field_70181_x -= 10D;
            }
            if (event.entity instanceof EntityLivingBase && entity.func_70644_a(LegendsEffects.hypnosis)) {
                float randomStagger = 0.1F;

                // Every nextInt(1000) call is a new draw, so each test in this chain uses fresh
                // numbers. The first branch fires with chance 251/1000, and some ticks end with no
                // push at all.
                if (entity.field_70170_p.field_73012_v.nextInt(1000) <= 250) {
                    entity.func_70024_g(randomStagger, 0F, 0.0F);
                } else if (entity.field_70170_p.field_73012_v.nextInt(1000) > 250 && entity.field_70170_p.field_73012_v.nextInt(1000) <= 500) {
                    entity.func_70024_g(0F, 0F, randomStagger);
                } else if (entity.field_70170_p.field_73012_v.nextInt(1000) > 500 && entity.field_70170_p.field_73012_v.nextInt(1000) <= 750) {
                    entity.func_70024_g(0F, 0F, -randomStagger);
                } else if (entity.field_70170_p.field_73012_v.nextInt(1000) > 750 && entity.field_70170_p.field_73012_v.nextInt(1000) <= 1000) {
                    entity.func_70024_g(-randomStagger, 0F, 0F);
                }

                if (AbilityHelper.isAbilityActive(entity, Ability.mentalDefense)) {
                    if (!entity.field_70170_p.field_72995_K) {
                        // Worked values: mentalDefense amplifier 1 gives slowness level 2 and
                        // nausea level 7. Without mentalDefense the levels are 3 and 6.
                        LegendsEffects.addSlowness(entity, 10, 3 - AbilityHelper.getEffect(entity, Ability.mentalDefense.id).amplifier);
                        LegendsEffects.addNausea(entity, 100, 6 - (-AbilityHelper.getEffect(entity, Ability.mentalDefense.id).amplifier));
                    }
                } else if (!entity.field_70170_p.field_72995_K) {
                    LegendsEffects.addSlowness(entity, 10, 3);
                    LegendsEffects.addNausea(entity, 100, 6);
                }
            }

            // Web cocoon

            if (event.entity instanceof EntityLivingBase) {
                if (entity.func_70644_a(LegendsEffects.webCocoon)) {
                    LegendsEffects.addSlowness(entity, 5, 10);
                }
            }

            // Ice resistance removes frozen every tick. On the server, an ice block held in
            // field_70154_o is removed as well.
            if (event.entity instanceof EntityLivingBase && AbilityHelper.isAbilityActive(entity, Ability.iceResistance)) {
                AbilityHelper.removeEffect(entity, Ability.frozen);

                if (!entity.field_70170_p.field_72995_K) {
                    if (entity.field_70154_o instanceof EntityIceBlock) {
                        entity.field_70154_o.func_70106_y();
                    }
                }
            }

            // Venom renews a 20-tick level-1 poison every tick.
            if (entity.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)) {
                LegendsEffects.addPoison(entity, 20, 1);
            }

            if (AbilityHelper.isAbilityActive(entity, Ability.fearToxin)) {
                if (!AbilityHelper.isAbilityActive(entity, Ability.composure)) {
                    // Composure blocks the slowness from fear toxin.
                    LegendsEffects.addSlowness(entity, 10, 2);
                }
            }

            if (AbilityHelper.isAbilityActive(entity, Ability.bleeding)) {
                // 1 damage every tick with the entity as its own source, 20 a second at 20 ticks a
                // second.
                entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, entity, 0, false), 1F);
            }
        }
    }
}
